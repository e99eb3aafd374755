/*
 * Shows the user's payment cards in a list whose screen state is driven by the `listCardView`
 * LiveData of `ListCardViewModel`. Each emitted state switches which of the list group,
 * empty-wallet container and progress bar is visible. Add-card and edit actions go to the
 * activity-scoped `WalletViewModel`. Deletes run in three steps: a `WalletCallback` method opens a
 * confirmation dialog, confirming calls `viewModel.deleteCard`, and the result comes back as
 * either `ShowDeleteSnackBar` (the row is removed) or an `Error` with `deleteCardError` set (the
 * row is restored).
 */
package com.taltelin.mobile.wallet.ui.listcard

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.taltelin.mobile.wallet.R
import com.taltelin.mobile.ui.BaseFragment
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.mobile.wallet.ui.PaymentCardSwipeCallback
import com.taltelin.mobile.wallet.ui.WalletCallback
import com.taltelin.mobile.wallet.ui.WalletViewModel
import com.taltelin.mobile.wallet.ui.kpfpaymentcards.PaymentCardLinksFragment
import com.taltelin.mobile.wallet.ui.listcard.ListCardViewModel.ListCardViewWrapper
import com.taltelin.mobile.walletservice.domain.NewPaymentCard
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

class ListCardFragment : BaseFragment(
    R.layout.fragment_list_card
), WalletCallback {

    companion object {
        const val TAG = "ListCardFragment"
        fun newInstance() = ListCardFragment()
    }

    /**
     * Scoped to this fragment, while `walletViewModel` below is scoped to the host activity and
     * shared with it. Both delegates read `viewModelFactory` only on first access, so it must be
     * injected before either view model is touched.
     */
    private val viewModel: ListCardViewModel by viewModels { viewModelFactory }
    private val walletViewModel: WalletViewModel by activityViewModels { viewModelFactory }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so one adapter lives as long as the fragment instance and is reused when the view is
     * recreated.
     */
    private val adapter: ListCardAdapter by lazy { ListCardAdapter(this) }

    /**
     * Created once and kept; the positions of its ACH cards are replaced on every `Success` state.
     */
    private val swipeCallback: PaymentCardSwipeCallback by lazy {
        PaymentCardSwipeCallback(this)
    }

    private val itemTouchHelper: ItemTouchHelper by lazy { ItemTouchHelper(swipeCallback) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before `initViewModel` so that the states it starts producing
        // reach `handleListCardView`.
        setupObservers()
        viewModel.initViewModel()
        // Set on every view creation, because a recreated view has a new RecyclerView that starts
        // without an adapter.
        requireView().findViewById<RecyclerView>(R.id.cards_recycler_view).adapter = adapter
        // All three add-card controls (text button, icon, empty-wallet button) forward to the same
        // `walletViewModel.addCard`.
        requireView().findViewById<TextView>(R.id.add_card_btn).setOnClickListener {
            walletViewModel.addCard()
        }
        requireView().findViewById<ImageView>(R.id.add_card_icon).setOnClickListener {
            walletViewModel.addCard()
        }
        requireView().findViewById<TextView>(R.id.empty_wallet_add_card_btn).setOnClickListener {
            walletViewModel.addCard()
        }
    }

    private fun setupObservers() {
        viewModel.listCardView.observe(viewLifecycleOwner) { results ->
            handleListCardView(results)
        }
    }

    private fun handleListCardView(results: ListCardViewWrapper) {
        when (results) {
            is ListCardViewWrapper.Success -> {
                requireView().findViewById<View>(R.id.open_taltelin_pay_layout)
                    .isVisible = results.showTaltelinPay
                requireView().findViewById<View>(R.id.empty_wallet_container).isGone = true
                requireView().findViewById<View>(R.id.list_card_progress_bar).isGone = true
                requireView().findViewById<View>(R.id.cards_list_group).isVisible = true
                // Collects list indices of ACH cards. For example, the list [card, ACH, card, ACH]
                // gives [1, 3].
                val achIndices = results.cardsList
                    .mapIndexed { index, card -> index to card }
                    .filter { it.second.isACHCard() }
                    .map { it.first }
                swipeCallback.setAchPositions(achIndices)
                // Attaching to the RecyclerView the helper already holds does nothing, so
                // detaching first forces a fresh attach. It also moves the helper onto the
                // RecyclerView of a recreated view.
                itemTouchHelper.attachToRecyclerView(null)
                itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.cards_recycler_view))
                adapter.setCardsList(results.cardsList)
                requireView().findViewById<View>(R.id.ebt_alert_message)
                    .isVisible = results.showEbtWarning
                showKpfCards(results.showKPFPayment)
            }

            is ListCardViewWrapper.Error -> {
                requireView().findViewById<View>(R.id.empty_wallet_container).isGone = true
                requireView().findViewById<View>(R.id.list_card_progress_bar).isGone = true
                requireView().findViewById<View>(R.id.cards_list_group).isGone = true
                // The list stays hidden here; the dialog's click handler decides whether it is
                // shown again or the activity closes.
                showErrorDialog(results.deleteCardError, results.deletePosition, results.title, results.body)
                requireView().findViewById<View>(R.id.open_taltelin_pay_layout)
                    .isVisible = results.showTaltelinPay
            }

            ListCardViewWrapper.Loading -> {
                requireView().findViewById<View>(R.id.cards_list_group).isGone = true
                requireView().findViewById<View>(R.id.empty_wallet_container).isGone = true
                requireView().findViewById<View>(R.id.list_card_progress_bar).isVisible = true
            }

            is ListCardViewWrapper.Empty -> {
                requireView().findViewById<View>(R.id.cards_list_group).isGone = true
                requireView().findViewById<View>(R.id.list_card_progress_bar).isGone = true
                requireView().findViewById<View>(R.id.ebt_alert_message)
                    .isVisible = results.showEbtWarning
                showKpfCards(results.showKPFPayment)
                requireView().findViewById<View>(R.id.empty_wallet_container).isVisible = true
                requireView().findViewById<View>(R.id.open_taltelin_pay_layout)
                    .isVisible = results.showTaltelinPay
            }

            is ListCardViewWrapper.ShowDeleteSnackBar -> {
                // Removes only the deleted row from the adapter instead of reloading the whole
                // list.
                adapter.removeItem(results.position)
                Snackbar.make(
                    requireView().findViewById(R.id.cards_list_group),
                    getString(R.string.delete_success_notification),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun showErrorDialog(
        deleteCardError: Boolean,
        deleteCardPosition: Int?,
        errorTitle: String,
        errorMessage: String
    ) {
        val errorDialog = AlertDialogFragment.alertDialogFragment(
            getString(R.string.common_ok),
            errorMessage
        )
            .withTitle(errorTitle)
            .withCancelable(false)
            .build()

        // For a delete error, the list is shown again and the row is rebound so its item is
        // redrawn. A null position only re-shows the list. Any other error finishes the host
        // activity.
        errorDialog.setOnClickListener { _, _ ->
            if (deleteCardError) {
                errorDialog.safelyDismiss()
                requireView().findViewById<View>(R.id.cards_list_group).isVisible = true
                deleteCardPosition?.let { adapter.notifyItemChanged(it) }
            } else {
                activity?.finish()
            }
        }
        errorDialog.show(childFragmentManager, null)
    }

    /**
     * Title and body are formatted from the card's name, and the body also uses its last four
     * digits.
     */
    private fun showDeleteConfirmationDialog(paymentCard: NewPaymentCard, position: Int) {
        val alertDialogTitle = getString(R.string.delete_message_title, paymentCard.cardName)
        val alertDialogMessage = getString(
            R.string.delete_message_body,
            paymentCard.cardName,
            paymentCard.last4Digits
        )
        val positiveBtnTitle = getString(R.string.delete_confirm_button)
        val negativeBtnTitle = getString(R.string.delete_cancel_button)

        val deleteCardDialog = AlertDialogFragment.alertDialogFragment(
            positiveBtnTitle,
            alertDialogMessage
        ).withTitle(alertDialogTitle)
            .withCancelButton(negativeBtnTitle)
            .withCancelable(false)
            .build()

        // The positive button does not dismiss the dialog or touch the adapter here; the outcome
        // arrives later as a `listCardView` state. Cancelling rebinds the row at `position` so the
        // item is redrawn.
        deleteCardDialog.setOnClickListener { _, buttonPress ->
            when (buttonPress) {
                DialogInterface.BUTTON_POSITIVE -> {
                    viewModel.deleteCard(paymentCard.cardId, position)
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    deleteCardDialog.dismiss()
                    adapter.notifyItemChanged(position)
                }
            }
        }
        deleteCardDialog.show(childFragmentManager, null)
    }

    private fun showKpfCards(show: Boolean) {
        requireView().findViewById<View>(R.id.kpf_card_container).isVisible = show
        // The tag lookup stops a second `PaymentCardLinksFragment` from being added each time a
        // `Success` or `Empty` state arrives. When `show` is false, only the container is hidden
        // and any existing child fragment is kept.
        if (show && childFragmentManager.findFragmentByTag("PaymentCardLinksFragment") == null) {
            childFragmentManager.beginTransaction().replace(
                R.id.kpf_card_container,
                PaymentCardLinksFragment.create(true),
                "PaymentCardLinksFragment"
            ).commit()
        }
    }

    // WalletCallback implementation

    override fun deleteCard(paymentCard: NewPaymentCard, position: Int) {
        // Deleting always asks for confirmation first; nothing is removed until the dialog's
        // positive button is pressed.
        showDeleteConfirmationDialog(paymentCard, position)
    }

    override fun editCard(paymentCard: NewPaymentCard, position: Int) {
        // Only the card id is passed on; `position` is not used when editing.
        walletViewModel.editCard(paymentCard.cardId)
    }

    override fun deleteCardByPosition(position: Int) {
        // If the adapter returns no card for `position`, the call does nothing and no dialog is
        // shown.
        adapter.getPaymentCardByPosition(position)?.let {
            showDeleteConfirmationDialog(it, position)
        }
    }

    override fun editCardByPosition(position: Int) {
        // Looks up the card by position and reuses `editCard`, so editing ends in the same
        // `walletViewModel.editCard` call; an empty position is ignored.
        adapter.getPaymentCardByPosition(position)?.let {
            editCard(it, position)
        }
    }
}
