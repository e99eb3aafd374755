/*
 * Shows the pharmacy wallet's cards in a list and returns a selection; the user can add a card,
 * edit one by swiping, or delete one. Its own PharmacySelectCardViewModel loads and deletes cards
 * and publishes a view state that handleSelectCardView renders. The activity-scoped
 * PharmacyWalletViewModel carries add and edit requests and the selection up to PharmacyWallet.
 * The card id the fragment was created with stays preselected across reloads. The back press is
 * taken over, so leaving the list hands the adapter's selected card to the activity.
 */
package com.taltelin.mobile.pharmacy.checkout.wallet.ui.selectcard

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.snackbar.Snackbar
import com.taltelin.mobile.R
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.checkout.wallet.ui.PharmacyWalletViewModel
import com.taltelin.mobile.pharmacy.checkout.wallet.ui.selectcard.PharmacySelectCardViewModel.SelectCardViewWrapper
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.mobile.wallet.databinding.FragmentNewSelectCardBinding
import com.taltelin.mobile.wallet.ui.PaymentCardSwipeCallback
import com.taltelin.mobile.wallet.ui.WalletViewModel
import com.taltelin.mobile.wallet.ui.selectcard.SelectCardAdapter
import com.taltelin.mobile.wallet.ui.selectcard.SelectCardCallback
import com.taltelin.mobile.walletservice.domain.NewPaymentCard
import javax.inject.Inject

/**
 * The pharmacy's payment cards to pick one from; cards can be added, edited (swipe) and deleted.
 * Going back hands the selected card to [PharmacyWalletViewModel].
 */
class PharmacySelectCardFragment : AbstractFragment(), SelectCardCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PharmacySelectCardViewModel by viewModels { viewModelFactory }
    /**
     * Shared with PharmacyWallet, which observes it; a fragment-scoped instance would not reach
     * the activity.
     */
    private val walletViewModel: PharmacyWalletViewModel by activityViewModels { viewModelFactory }

    /**
     * The card id the list opened with; null loads the plain list and lets the default or the
     * first card be selected.
     */
    private val cardId: String? by lazy { arguments?.getString(EXTRA_PREVIOUS_CARD_ID) }

    private val adapter by lazy { SelectCardAdapter(this, showEbt = false, ebtCardSelected = false) }
    private val swipeCallback by lazy { PaymentCardSwipeCallback(this) }
    private val itemTouchHelper by lazy { ItemTouchHelper(swipeCallback) }

    private var _binding: FragmentNewSelectCardBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun getLayoutId(): Int = R.layout.fragment_new_select_card

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentNewSelectCardBinding.bind(view)
        binding.selectCardRecyclerView.adapter = adapter
        // addCardUrl stays an empty string until the first list or empty result has loaded.
        binding.addCardBtn.setOnClickListener { walletViewModel.addCard(viewModel.addCardUrl) }
        viewModel.selectCardView.observe(viewLifecycleOwner) { handleSelectCardView(it) }
        // Called on each view creation, so a rotation or a return from the back stack reloads the
        // list and resets the selection.
        viewModel.initViewModel(cardId)
        // Tied to the view lifecycle, so it is removed with the view. While it is enabled the
        // default back action does not run, and the activity finishes once it receives the
        // selection.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            walletViewModel.paymentCardSelected(adapter.getSelectedCard())
        }
    }

    private fun handleSelectCardView(wrapper: SelectCardViewWrapper) {
        when (wrapper) {
            SelectCardViewWrapper.Loading -> {
                binding.emptyWalletContainer.visibility = View.GONE
                binding.cardsHeaderGroup.visibility = View.GONE
                binding.selectCardRecyclerView.visibility = View.GONE
                binding.selectCardProgressBar.visibility = View.VISIBLE
            }
            is SelectCardViewWrapper.Success -> {
                binding.selectCardProgressBar.visibility = View.GONE
                binding.emptyWalletContainer.visibility = View.GONE
                // ItemTouchHelper ignores a repeated attach to the RecyclerView it already holds.
                // Detaching first makes the next attach take effect, so swipe handling is set up
                // afresh for each new list.
                itemTouchHelper.attachToRecyclerView(null)
                itemTouchHelper.attachToRecyclerView(binding.selectCardRecyclerView)
                adapter.setCardsList(wrapper.cardsList)
                binding.cardsHeaderGroup.visibility = View.VISIBLE
                binding.selectCardRecyclerView.visibility = View.VISIBLE
            }
            // The adapter is cleared too, so it holds no cards from an earlier list.
            SelectCardViewWrapper.Empty -> {
                adapter.setCardsList(emptyList())
                binding.selectCardProgressBar.visibility = View.GONE
                binding.cardsHeaderGroup.visibility = View.GONE
                binding.selectCardRecyclerView.visibility = View.GONE
                binding.emptyWalletContainer.visibility = View.VISIBLE
            }
            is SelectCardViewWrapper.ShowDeleteSnackBar -> {
                // Removes only the row; the view model reloads right after a successful delete,
                // and the next Success state replaces the adapter's contents.
                adapter.removeItem(wrapper.position)
                Snackbar.make(binding.selectCardRecyclerView, getString(R.string.delete_success_notification), Snackbar.LENGTH_SHORT).show()
            }
            is SelectCardViewWrapper.Error -> {
                // Everything is hidden so only the dialog shows; for a failed delete the dialog's
                // button brings the list back.
                binding.selectCardProgressBar.visibility = View.GONE
                binding.cardsHeaderGroup.visibility = View.GONE
                binding.emptyWalletContainer.visibility = View.GONE
                binding.selectCardRecyclerView.visibility = View.GONE
                showErrorDialog(wrapper)
            }
        }
    }

    private fun showErrorDialog(error: SelectCardViewWrapper.Error) {
        AlertDialogFragment.alertDialogFragment(getString(R.string.common_ok), error.body)
            .withTitle(error.title)
            .withCancelable(false)
            .build()
            .apply {
                setOnClickListener { _, _ ->
                    if (error.deleteCardError) {
                        // A failed delete keeps the user on the list: the list is shown again and
                        // the row at deletePosition is rebound, so it is no longer left swiped.
                        safelyDismiss()
                        this@PharmacySelectCardFragment.binding.selectCardRecyclerView.visibility = View.VISIBLE
                        this@PharmacySelectCardFragment.binding.cardsHeaderGroup.visibility = View.VISIBLE
                        error.deletePosition?.let { adapter.notifyItemChanged(it) }
                    } else {
                        // Any other failure, such as a list that did not load, ends the whole
                        // activity; activity is null once the fragment is detached, and then
                        // nothing happens.
                        this@PharmacySelectCardFragment.activity?.finish()
                    }
                }
            }.show(childFragmentManager, null)
    }

    override fun cardSelected(paymentCard: NewPaymentCard) {
        // The activity observes this and finishes at once with the card as its result.
        walletViewModel.paymentCardSelected(WalletViewModel.SelectCardResults.PaymentCardSelected(paymentCard))
    }

    override fun ebtSelected() {
        walletViewModel.paymentCardSelected(WalletViewModel.SelectCardResults.EbtSelected)
    }

    /**
     * Asks before deleting; the dialog cannot be dismissed by tapping outside it, so one of its
     * two buttons decides.
     */
    override fun deleteCard(paymentCard: NewPaymentCard, position: Int) {
        AlertDialogFragment.alertDialogFragment(
            getString(R.string.delete_confirm_button),
            getString(R.string.delete_message_body, paymentCard.cardName, paymentCard.last4Digits)
        )
            .withTitle(getString(R.string.delete_message_title, paymentCard.cardName))
            .withCancelButton(getString(R.string.delete_cancel_button))
            .withCancelable(false)
            .build().apply {
                setOnClickListener { _, which ->
                    when (which) {
                        DialogInterface.BUTTON_NEGATIVE -> {
                            dismiss()
                            // Rebinding the row at position undoes the swipe that opened the
                            // dialog.
                            adapter.notifyItemChanged(position)
                        }
                        // paymentCard.cardId is the card to delete, while cardId is this
                        // fragment's preselected card, kept for the reload that follows.
                        DialogInterface.BUTTON_POSITIVE -> viewModel.deleteCard(paymentCard.cardId, position, cardId)
                    }
                }
            }.show(childFragmentManager, null)
    }

    override fun editCard(paymentCard: NewPaymentCard, position: Int) {
        // editCardUrl comes from the last loaded list; the activity opens card management with it.
        walletViewModel.editCard(paymentCard.cardId, viewModel.editCardUrl)
    }

    override fun deleteCardByPosition(position: Int) {
        // A position without a card gives null, and the swipe is then ignored.
        adapter.getPaymentCardByPosition(position)?.let { deleteCard(it.card, position) }
    }

    override fun editCardByPosition(position: Int) {
        adapter.getPaymentCardByPosition(position)?.let { editCard(it.card, position) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view.
        _binding = null
    }

    companion object {
        private const val EXTRA_PREVIOUS_CARD_ID = "EXTRA_PREVIOUS_CARD_ID"

        /**
         * A null cardId is stored as a null string, which cardId later reads back as null.
         */
        fun newInstance(cardId: String?) = PharmacySelectCardFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_PREVIOUS_CARD_ID, cardId) }
        }
    }
}
