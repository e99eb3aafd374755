/*
 * Manages the member's cards from one activity. The Args parcel in the intent sets up
 * CardManagementViewModel once, and from then on the model's action LiveData decides which
 * fragment sits in card_management_content: the card list for SelectCard and ListCard, or
 * AddEditCardFragmentV2 for AddCard and EditCard. When the add/edit fragment reports back, the
 * activity either returns to the list and refreshes the cards or, with finishActivityAfterChange,
 * finishes with the card id and the deleted flag as result extras. Fragment tags keep an action
 * delivered again from stacking a second copy of a screen.
 */
package com.taltelin.mobile.wallet.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.fragments.common.AbstractFragmentActivity
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.wallet.ui.addeditcard.AddEditCardFragmentV2
import com.taltelin.mobile.wallet.ui.addeditcard.AddEditMode
import com.taltelin.mobile.wallet.util.PaymentMethod
import com.taltelin.mobile.wallet.viewmodel.CardManagementViewModel
import com.taltelin.mobile.walletservice.domain.PaymentMethod as WalletPaymentMethod
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

/**
 * Lists, selects, adds and edits the member's payment cards, as its [Args] ask. The list is
 * [SelectCardFragment]; adding and editing go through the wallet's add/edit card page.
 */
class CardManagementActivity :
    AbstractFragmentActivity(),
    CardManagementHost,
    AddEditCardFragmentV2.CardActionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the state set from Args survives a recreation without reading the
     * intent again.
     */
    private val viewModel: CardManagementViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.card_management_activity)
        // Args are applied only on a first create, and opening without them throws. After a
        // recreation, the retained view model already holds their values.
        if (savedInstanceState == null) {
            // getParcelableExtra(String) is deprecated on newer Android API levels, hence the
            // suppression.
            @Suppress("DEPRECATION")
            val args: Args = intent.getParcelableExtra(EXTRA_ARGS)
                ?: throw IllegalStateException("CardManagementActivity needs its Args")
            viewModel.initFromArgs(args)
        }
        // Observed on every create. If the last action is delivered again after a recreation, the
        // tag checks in showCards and showAddEditCard keep the screen from being added twice.
        viewModel.action.observe(this) { action ->
            when (action) {
                CardManagementViewModel.Action.SelectCard,
                CardManagementViewModel.Action.ListCard -> showCards()
                is CardManagementViewModel.Action.AddCard ->
                    showAddEditCard(AddEditMode.Add(alwaysSaveCard = viewModel.autoSaveCards))
                is CardManagementViewModel.Action.EditCard ->
                    showAddEditCard(AddEditMode.Edit(viewModel.cardIdToEdit))
            }
        }
    }

    private fun showCards() {
        // Adds the list only when it is not already shown, so a repeated SelectCard or ListCard
        // leaves the existing list and its state alone.
        if (supportFragmentManager.findFragmentByTag(SelectCardFragment.TAG) == null) {
            supportFragmentManager.commit {
                replace(R.id.card_management_content, SelectCardFragment(), SelectCardFragment.TAG)
            }
        }
    }

    private fun showAddEditCard(mode: AddEditMode) {
        // An add/edit screen that is already open ignores any further add or edit action.
        if (supportFragmentManager.findFragmentByTag(ADD_EDIT_TAG) != null) return
        // Checked before the replace, because the replace removes the list from the container.
        val hasList = supportFragmentManager.findFragmentByTag(SelectCardFragment.TAG) != null
        supportFragmentManager.commit {
            replace(
                R.id.card_management_content,
                AddEditCardFragmentV2.create(R.id.card_management_content, mode, this@CardManagementActivity),
                ADD_EDIT_TAG
            )
            // Opened over the list, back returns to it; opened on its own, back leaves the screen.
            if (hasList) addToBackStack(null)
        }
    }

    /**
     * Adding and editing end the same way; a null card means no card came back.
     */
    override fun onCardAdded(card: WalletPaymentMethod.WalletCard?) = onAddEditFinished(card)

    override fun onCardEdited(card: WalletPaymentMethod.WalletCard?) = onAddEditFinished(card)

    private fun onAddEditFinished(card: WalletPaymentMethod.WalletCard?) {
        // The result id falls back to the selected card. For example, a null card with
        // selectedCardId "A" finishes with RESULT_CANCELED and EXTRA_CARD_ID "A".
        if (viewModel.finishActivityAfterChange) {
            onNavigateBackFinishActivity(card?.paymentV2Data?.id ?: viewModel.selectedCardId, canceled = card == null)
        } else {
            // Pops back to the list, clears the add/edit action in the view model, and then calls
            // getCardsForId to refresh the cards shown.
            supportFragmentManager.popBackStack()
            viewModel.onBackFromAddEditResetAction()
            viewModel.getCardsForId()
        }
    }

    override fun onNavigateBackFinishActivity(cardId: String?, canceled: Boolean) {
        // Both extras are always set, even on cancel, so the caller can still learn that the
        // selected card was deleted.
        setResult(
            if (canceled) Activity.RESULT_CANCELED else Activity.RESULT_OK,
            Intent()
                .putExtra(EXTRA_CARD_ID, cardId)
                .putExtra(EXTRA_SELECTED_CARD_DELETED, viewModel.selectedCardWasDeleted)
        )
        finish()
    }

    /**
     * What the screen is opened for, and from where.
     */
    @Parcelize
    data class Args(
        val cardAction: CardManagementViewModel.Action,
        val requiresAuth: Boolean = true,
        val selectedCardId: String? = null,
        val cardIdToEdit: String? = null,
        val showGooglePay: Boolean = false,
        val selectedOtherPaymentMethod: PaymentMethod? = null,
        val autoSaveCards: Boolean = false,
        val finishActivityAfterChange: Boolean = false,
        val modalityType: ModalityType = ModalityType.PICKUP,
        val fromCheckout: Boolean = false,
        val fromTaltelinPay: Boolean = false,
        val fromWallet: Boolean = false,
        val fromFuelPay: Boolean = false,
        val includeEbtCard: Boolean = false,
        val addCardUrl: String? = null,
        val editCardUrl: String? = null,
        val createPaymentEnabled: Boolean = true,
        val viewPaymentEnabled: Boolean = true,
        val showCardArt: Boolean = true,
        val isFromCouponScreen: Boolean = false,
        val shouldUpdateCouponAfterReturn: Boolean = false
    ) : Parcelable {

        /**
         * Puts these Args under the key that onCreate reads on a first create.
         */
        fun intent(context: Context): Intent =
            Intent(context, CardManagementActivity::class.java).putExtra(EXTRA_ARGS, this)

        companion object {
            /**
             * The member's cards, to look at and manage: [fromWallet] when opened from the
             * member's own account (wallet), [cardId] the card in use, so the result can tell
             * whether it was deleted.
             */
            fun toListCards(
                fromWallet: Boolean,
                cardId: String? = null,
                createPaymentEnabled: Boolean = true,
                viewPaymentEnabled: Boolean = true,
                isFromCouponScreen: Boolean = false,
                shouldUpdateCouponAfterReturn: Boolean = false
            ) = Args(
                cardAction = CardManagementViewModel.Action.ListCard,
                selectedCardId = cardId,
                fromWallet = fromWallet,
                createPaymentEnabled = createPaymentEnabled,
                viewPaymentEnabled = viewPaymentEnabled,
                isFromCouponScreen = isFromCouponScreen,
                shouldUpdateCouponAfterReturn = shouldUpdateCouponAfterReturn
            )

            /**
             * Straight to editing one card; the screen closes once the card is saved.
             */
            fun toEditCard(cardId: String, showCardArt: Boolean, cardSettingsUrl: String?) = Args(
                cardAction = CardManagementViewModel.Action.EditCard(false, null),
                selectedCardId = cardId,
                cardIdToEdit = cardId,
                editCardUrl = cardSettingsUrl,
                finishActivityAfterChange = true,
                showCardArt = showCardArt
            )
        }
    }

    companion object {
        /**
         * Private because Args.intent is the only writer of this extra.
         */
        private const val EXTRA_ARGS = "CARD_MANAGEMENT_ARGS"
        /**
         * Tag that showAddEditCard checks to tell whether an add/edit screen is already open.
         */
        private const val ADD_EDIT_TAG = "CardManagementAddEditCard"
        /**
         * Result extras read by the caller of this activity, set in onNavigateBackFinishActivity.
         */
        const val EXTRA_CARD_ID = "EXTRA_CARD_ID"
        const val EXTRA_SELECTED_CARD_DELETED = "SELECTED_CARD_DELETED"
    }
}
