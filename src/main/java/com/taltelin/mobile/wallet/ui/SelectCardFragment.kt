/*
 * Shows the payment cards held by the activity-scoped CardManagementViewModel and turns taps, menu
 * actions and swipes into view-model calls. The view model's cardSelectionViewState fills the
 * adapter and toggles the loading spinner and the EBT and fuel-pay warnings, removeCardByPosition
 * drops a row, and cardsErrorViewState opens a blocking dialog. A delete only flags the row as
 * pending and registers it with the view model; undo clears the flag, and tearing down the view
 * resets pending deletions. Picking a card or another payment method asks a CardManagementHost
 * activity to close the flow.
 */
package com.taltelin.mobile.wallet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.wallet.payment.data.PaymentCard
import com.taltelin.mobile.wallet.util.PaymentMethod
import com.taltelin.mobile.wallet.viewmodel.CardManagementViewModel
import javax.inject.Inject

/**
 * The member's payment cards in [CardManagementActivity]: pick one (when the screen selects a
 * card), add one, edit or delete one (swipe or the card's menu; a deletion can be undone until it
 * is sent).
 */
class SelectCardFragment :
    AbstractFragment(),
    SelectCardAdapter.CardActionListener,
    SelectCardSwipeCallBack.CardSwipeListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * activityViewModels shares one view model instance with the host activity, so the selected
     * card and pending deletions outlive this fragment's view; viewModelFactory must be injected
     * before the first access, which happens in onViewCreated.
     */
    private val viewModel: CardManagementViewModel by activityViewModels { viewModelFactory }

    private lateinit var adapter: SelectCardAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.card_management_select_card, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view and reports row actions back to this fragment as its
        // listener; the other payment methods are handed over once here, not observed.
        adapter = SelectCardAdapter(this, viewModel.areCardsSelectable, viewModel.modalityType)
        adapter.otherPaymentMethodsList = viewModel.otherPaymentMethodsList
        val cardList = view.findViewById<RecyclerView>(R.id.card_management_card_list)
        cardList.adapter = adapter
        // This fragment is also the swipe listener, so swipes arrive as onCardEdited and
        // onCardDeleted with the row position.
        ItemTouchHelper(SelectCardSwipeCallBack(this)).attachToRecyclerView(cardList)

        // The spinner is visible only for Loading; only Content touches the list and warnings, so
        // any other state leaves the last cards and warnings as they were.
        viewModel.cardSelectionViewState.observe(viewLifecycleOwner) { state ->
            view.findViewById<ProgressBar>(R.id.card_management_loading).visibility =
                if (state is CardManagementViewModel.CardSelectionViewState.Loading) View.VISIBLE else View.GONE
            if (state is CardManagementViewModel.CardSelectionViewState.Content) {
                adapter.cards = state.selectableCards
                view.findViewById<TextView>(R.id.card_management_ebt_warning).visibility =
                    if (state.showEbtWarning) View.VISIBLE else View.GONE
                view.findViewById<TextView>(R.id.card_management_fuel_pay_warning).apply {
                    text = viewModel.fuelPayRestrictedPaymentsMessage
                    visibility = if (state.showFuelPayWarning) View.VISIBLE else View.GONE
                }
            }
        }
        // The position is resolved against the adapter's current list and nothing happens when it
        // holds no card there; minus removes the first element equal to that row.
        viewModel.removeCardByPosition.observe(viewLifecycleOwner) { position ->
            adapter.getCardByPosition(position)?.let { removed -> adapter.cards = adapter.cards - removed }
        }
        viewModel.cardsErrorViewState.observe(viewLifecycleOwner) { error -> showError(error) }
    }

    /**
     * The cards are requested again on every resume, including each return from another screen,
     * not just the first display.
     */
    override fun onResume() {
        super.onResume()
        viewModel.sendInitAppAnalyticSelectCardFragment()
        viewModel.getCardsForId()
    }

    /**
     * Runs before super, while the view still exists; a rotation also passes through here, so
     * pending deletions are reset then too.
     */
    override fun onDestroyView() {
        viewModel.resetAllPendingDeletion()
        super.onDestroyView()
    }

    /**
     * A server error falls back to the generic text when its message is null, and
     * ContactCustomerService formats the support phone number into its string.
     */
    private fun showError(error: CardManagementViewModel.CardsErrorViewState) {
        val message = when (error) {
            is CardManagementViewModel.CardsErrorViewState.ContactCustomerService ->
                getString(R.string.card_management_contact_customer_service, viewModel.customerSupportPhone)
            is CardManagementViewModel.CardsErrorViewState.WithServerMessages ->
                error.userFacingMessage ?: getString(R.string.card_management_generic_error)
            is CardManagementViewModel.CardsErrorViewState.Generic -> getString(R.string.card_management_generic_error)
        }
        // Only WithServerMessages supplies a title, so other errors show none; the dialog can't be
        // cancelled, so finishActivity is always decided through the OK button.
        AlertDialog.Builder(requireContext())
            .setTitle((error as? CardManagementViewModel.CardsErrorViewState.WithServerMessages)?.userFacingTitle)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (error.finishActivity) requireActivity().finish()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * The id is stored in the view model and also passed to the host; if the activity isn't a
     * CardManagementHost the flow doesn't close.
     */
    override fun onCardSelected(card: PaymentCard) {
        viewModel.setSelectedCardId(card.id)
        (activity as? CardManagementHost)?.onNavigateBackFinishActivity(card.id, canceled = false)
    }

    override fun onEditCard(card: PaymentCard) {
        viewModel.onEditCard(card)
    }

    /**
     * The menu hands over a card, not a position, so this finds the first row whose card id
     * matches and takes the same path as a swipe; no match means nothing happens.
     */
    override fun onDeleteCard(card: PaymentCard) {
        val position = (0 until adapter.itemCount).firstOrNull { adapter.getCardByPosition(it)?.card?.id == card.id }
            ?: return
        onCardDeleted(position)
    }

    override fun onAddNewCard() {
        viewModel.onAddCard()
    }

    /**
     * A payment method other than a card saves its enum name as the last-used preference and
     * closes the flow with a null card id.
     */
    override fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        viewModel.updateLastPaymentMethodPreference(paymentMethod.name)
        (activity as? CardManagementHost)?.onNavigateBackFinishActivity(null, canceled = false)
    }

    /**
     * Undo reverses onCardDeleted step for step: clear the row's flag, redraw the row, then tell
     * the view model by position.
     */
    override fun onUndoDelete(position: Int) {
        val card = adapter.getCardByPosition(position) ?: return
        card.isPendingDeletion = false
        adapter.notifyItemChanged(position)
        viewModel.removeCardFromPendingDeletion(position)
    }

    /**
     * notifyItemChanged rebinds the swiped row, which brings its view back into place after the
     * swipe animation.
     */
    override fun onCardEdited(position: Int) {
        adapter.getCardByPosition(position)?.let { onEditCard(it.card) }
        adapter.notifyItemChanged(position)
    }

    /**
     * Deletion is soft: the row stays in the list, flagged and redrawn, and the view model records
     * its position with the card id; rows leave the list only through removeCardByPosition.
     */
    override fun onCardDeleted(position: Int) {
        val card = adapter.getCardByPosition(position) ?: return
        card.isPendingDeletion = true
        adapter.notifyItemChanged(position)
        viewModel.addCardToPendingDeletion(position, card.card.id)
    }

    companion object {
        const val TAG = "SelectCardFragment"
    }
}
