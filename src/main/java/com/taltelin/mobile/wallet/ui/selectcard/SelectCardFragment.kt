/*
 * Shows the user's payment cards in a list, lets them pick, edit or delete one, and reports the
 * choice to a WalletViewModel shared with the host activity. onViewCreated registers the observer,
 * asks SelectCardViewModel to load using the previous card id and the ACH flag, then binds the
 * adapter. Each SelectCardViewWrapper state the view model emits toggles the progress bar, header,
 * list and empty-wallet views. A delete first passes through a confirmation dialog before
 * viewModel.deleteCard, and its outcome returns as a ShowDeleteSnackBar or Error state. Arguments
 * are read lazily from the bundle built by newInstance, so the keys on both sides must match.
 */
package com.taltelin.mobile.wallet.ui.selectcard

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.taltelin.mobile.ui.BaseFragment
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.mobile.wallet.R
import com.taltelin.mobile.wallet.ui.PaymentCardSwipeCallback
import com.taltelin.mobile.wallet.ui.WalletViewModel
import com.taltelin.mobile.wallet.ui.selectcard.SelectCardViewModel.SelectCardViewWrapper
import com.taltelin.mobile.walletservice.domain.NewPaymentCard
import javax.inject.Inject

/**
 * Implements SelectCardCallback, so the adapter and the swipe callback both call back into this
 * fragment for select, edit and delete actions.
 */
class SelectCardFragment :
    BaseFragment(R.layout.fragment_new_select_card),
    SelectCardCallback {
    /**
     * Must be injected before viewModel or walletViewModel is first read, because both delegates
     * use it when they resolve on first access.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: SelectCardViewModel by viewModels { viewModelFactory }
    /**
     * Activity-scoped, so selections reported here reach whatever observes this view model in the
     * host activity.
     */
    private val walletViewModel: WalletViewModel by activityViewModels { viewModelFactory }
    private val cardId: String? by lazy {
        arguments?.getString("EXTRA_PREVIOUS_CARD_ID")
    }
    private val allowACH: Boolean by lazy {
        // The elvis operator covers a null arguments bundle and getBoolean's default covers a
        // missing key, so ACH cards are allowed unless the caller passes false.
        arguments?.getBoolean("EXTRA_ALLOW_ACH_CARDS", true) ?: true
    }
    private val showEbt: Boolean by lazy {
        arguments?.getBoolean("EXTRA_SHOW_EBT", false) ?: false
    }
    private val adapter by lazy {
        // The last argument is true when the previous card id equals EBT_CARD_ID ignoring case, so
        // "ebt_card_id" also matches.
        SelectCardAdapter(this, showEbt, EBT_CARD_ID.equals(cardId, true))
    }
    private val swipeCallback: PaymentCardSwipeCallback by lazy {
        // Kept as one lazy instance so each Success state updates achPositions on the same
        // callback the ItemTouchHelper uses.
        PaymentCardSwipeCallback(this)
    }
    private val itemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(swipeCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        viewModel.initViewModel(cardId, allowACH)

        requireView().findViewById<RecyclerView>(R.id.select_card_recycler_view).adapter = adapter
        // On back, report the card currently selected in the list
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // An enabled callback tied to viewLifecycleOwner intercepts back presses while the
            // view exists, so back only reports the adapter's current selection and does no
            // default navigation here.
            walletViewModel.paymentCardSelected(adapter.getSelectedCard())
        }
    }

    private fun setupObservers() {
        // The lambda parameter carries every wrapper state, not only Empty.
        viewModel.selectCardView.observe(viewLifecycleOwner) { emptyWrapper ->
            handleSelectCardView(emptyWrapper)
        }
    }

    private fun handleSelectCardView(selectCardWrapper: SelectCardViewWrapper) {
        when (selectCardWrapper) {
            SelectCardViewWrapper.Loading -> {
                requireView().findViewById<View>(R.id.empty_wallet_container).visibility = View.GONE
                requireView().findViewById<View>(R.id.cards_header_group).visibility = View.GONE
                requireView().findViewById<View>(R.id.select_card_recycler_view).visibility = View.GONE
                requireView().findViewById<View>(R.id.select_card_progress_bar).visibility = View.VISIBLE
            }

            is SelectCardViewWrapper.Success -> {
                requireView().findViewById<View>(R.id.select_card_progress_bar).visibility = View.GONE
                requireView().findViewById<View>(R.id.empty_wallet_container).visibility = View.GONE

                // List positions of ACH cards, handed to the swipe callback
                val achPositions =
                    selectCardWrapper.cardsList.mapIndexed { index, newCardItem -> index to newCardItem }
                        .filter { it.second.card.isACHCard() }
                        .map { it.first }
                // Example: cards [debit, ACH, credit, ACH] map to pairs (0..3) and filter down to
                // positions [1, 3].
                swipeCallback.achPositions = achPositions
                // ItemTouchHelper ignores an attach to the RecyclerView it already holds, so
                // detaching first makes every Success state attach afresh.
                itemTouchHelper.attachToRecyclerView(null)
                itemTouchHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.select_card_recycler_view))

                adapter.setCardsList(selectCardWrapper.cardsList)
                requireView().findViewById<View>(R.id.cards_header_group).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.select_card_recycler_view).visibility = View.VISIBLE
            }

            SelectCardViewWrapper.Empty -> {
                requireView().findViewById<View>(R.id.select_card_progress_bar).visibility = View.GONE
                requireView().findViewById<View>(R.id.cards_header_group).visibility = View.GONE
                requireView().findViewById<View>(R.id.empty_wallet_container).visibility = View.VISIBLE
                // With showEbt the list stays visible next to the empty-wallet view; otherwise it
                // is hidden.
                requireView().findViewById<View>(R.id.select_card_recycler_view).visibility =
                    if (!showEbt) View.GONE else View.VISIBLE
            }

            is SelectCardViewWrapper.ShowDeleteSnackBar -> {
                // Drops the row locally at the position the view model echoes back from
                // deleteCard, without reloading the list.
                adapter.removeItem(selectCardWrapper.position)
                Snackbar.make(
                    requireView().findViewById<View>(R.id.select_card_recycler_view),
                    getString(R.string.delete_success_notification),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            is SelectCardViewWrapper.Error -> {
                requireView().findViewById<View>(R.id.select_card_progress_bar).visibility = View.GONE
                requireView().findViewById<View>(R.id.cards_header_group).visibility = View.GONE
                requireView().findViewById<View>(R.id.empty_wallet_container).visibility = View.GONE
                requireView().findViewById<View>(R.id.select_card_recycler_view).visibility = View.GONE
                // Error hides all content first; the dialog's button then decides whether the
                // screen recovers or closes.
                showErrorDialog(
                    selectCardWrapper.deleteCardError,
                    selectCardWrapper.title,
                    selectCardWrapper.body,
                    selectCardWrapper.deletePosition
                )
            }
        }
    }

    private fun showErrorDialog(
        deleteCardError: Boolean,
        errorTitle: String?,
        errorMessage: String?,
        deletePosition: Int? = null
    ) {
        // Null title or message become empty strings, and the dialog is not cancelable, so the
        // user must press OK.
        AlertDialogFragment.alertDialogFragment(getString(R.string.common_ok), errorMessage.orEmpty())
            .withTitle(errorTitle.orEmpty())
            .withCancelable(false)
            .build()
            .apply {
                setOnClickListener { _, _ ->
                    if (deleteCardError) {
                        safelyDismiss()
                        this@SelectCardFragment.requireView().findViewById<View>(R.id.select_card_recycler_view).visibility = View.VISIBLE
                        this@SelectCardFragment.requireView().findViewById<View>(R.id.cards_header_group).visibility = View.VISIBLE
                        // Rebinding the row returns it from its swiped-out position; with a null
                        // deletePosition no row is rebound.
                        deletePosition?.let { adapter.notifyItemChanged(it) }
                    } else {
                        // Any error other than a delete failure closes the whole host activity.
                        this@SelectCardFragment.activity?.finish()
                    }
                }
            }.show(childFragmentManager, null)
    }

    /**
     * Title and body are formatted with the card's name, and the body also includes its last four
     * digits.
     */
    private fun showDeleteConfirmationDialog(payment: NewPaymentCard, position: Int) {
        val title = getString(R.string.delete_message_title, payment.cardName)
        val message = getString(R.string.delete_message_body, payment.cardName, payment.last4Digits)
        val deleteText = getString(R.string.delete_confirm_button)
        val cancelText = getString(R.string.delete_cancel_button)

        AlertDialogFragment.alertDialogFragment(deleteText, message)
            .withTitle(title)
            .withCancelButton(cancelText)
            .withCancelable(false)
            .build().apply {
                setOnClickListener { _, which ->
                    when (which) {
                        DialogInterface.BUTTON_NEGATIVE -> {
                            dismiss()
                            // Rebinds the row so a card swiped away to trigger the delete is drawn
                            // back in place.
                            adapter.notifyItemChanged(position)
                        }

                        DialogInterface.BUTTON_POSITIVE -> {
                            // Passes the row position so a later ShowDeleteSnackBar or Error can
                            // name it, along with this screen's previous cardId and allowACH.
                            viewModel.deleteCard(payment.cardId, position, cardId, allowACH)
                        }
                    }
                }
            }.show(childFragmentManager, null)
    }

    override fun cardSelected(paymentCard: NewPaymentCard) {
        // Tapping a card reports it at once; the back handler reports the adapter's selection
        // instead.
        walletViewModel.paymentCardSelected(paymentCard)
    }

    override fun ebtSelected() {
        walletViewModel.ebtPaymentSelected()
    }

    override fun deleteCard(paymentCard: NewPaymentCard, position: Int) {
        showDeleteConfirmationDialog(paymentCard, position)
    }

    override fun editCard(paymentCard: NewPaymentCard, position: Int) {
        // Only the card id is forwarded; position is not used.
        walletViewModel.editCard(paymentCard.cardId)
    }

    override fun deleteCardByPosition(position: Int) {
        // Nothing happens when the adapter returns null for the swiped position.
        adapter.getPaymentCardByPosition(position)?.let {
            deleteCard(it.card, position)
        }
    }

    override fun editCardByPosition(position: Int) {
        adapter.getPaymentCardByPosition(position)?.let {
            editCard(it.card, position)
        }
    }

    companion object {
        /**
         * A constant identifier for this fragment.
         */
        const val TAG = "SelectCardFragment"
        /**
         * The case-insensitive match in adapter creation treats a previous card id equal to this
         * value as an EBT selection.
         */
        const val EBT_CARD_ID = "EBT_CARD_ID"

        /**
         * cardId may be null, which leaves the previous-card argument null and the EBT check
         * false.
         */
        fun newInstance(cardId: String?, showEbt: Boolean, allowACH: Boolean): SelectCardFragment {
            return SelectCardFragment().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_PREVIOUS_CARD_ID", cardId)
                    putBoolean("EXTRA_SHOW_EBT", showEbt)
                    putBoolean("EXTRA_ALLOW_ACH_CARDS", allowACH)
                }
            }
        }
    }
}
