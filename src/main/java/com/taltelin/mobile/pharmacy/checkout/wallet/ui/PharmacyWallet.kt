/*
 * Runs the pharmacy card flow in one of three modes taken from the launching intent. In add or
 * edit mode it opens the app's card management screen at once and returns that screen's card id.
 * In select mode it shows the card list fragment and returns the chosen card. The list and this
 * activity share PharmacyWalletViewModel: the list posts add, edit and selection events there, and
 * the activity observes them to launch card management or to set its result and finish. Card
 * management answers through onActivityResult, which either ends the activity or rebuilds the
 * list.
 */
package com.taltelin.mobile.pharmacy.checkout.wallet.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.fragments.common.AbstractFragmentActivity
import com.taltelin.mobile.pharmacy.checkout.wallet.ui.selectcard.PharmacySelectCardFragment
import com.taltelin.mobile.wallet.databinding.WalletActivityBinding
import com.taltelin.mobile.wallet.ui.CardManagementActivity
import com.taltelin.mobile.wallet.viewmodel.CardManagementViewModel
import javax.inject.Inject

/**
 * The pharmacy's payment cards: selects a card (the result goes back under [EXTRA_RESULT]) or
 * adds or edits one through the pharmacy's card pages in the app's card management (the card's
 * id goes back under [CARD_ID]).
 */
class PharmacyWallet : AbstractFragmentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this activity, so the list fragment, which asks for it with activityViewModels,
     * gets the same instance and its events reach the observers below.
     */
    private val walletViewModel: PharmacyWalletViewModel by viewModels { viewModelFactory }

    private lateinit var binding: WalletActivityBinding

    /**
     * Read on each access; a missing extra gives an empty string, which is then passed to card
     * management as the extra user id.
     */
    private val userName: String get() = intent.getStringExtra(EXTRA_USER_NAME).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WalletActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Add and edit requests raised from the card list open card management with the URLs the
        // list loaded.
        walletViewModel.walletNavigation.observe(this) { navigation ->
            when (navigation) {
                is PharmacyWalletViewModel.WalletNavigation.AddCard -> startAddCard(navigation.addCardUrl)
                is PharmacyWalletViewModel.WalletNavigation.EditCard ->
                    startEditCard(navigation.cardId, navigation.editCardUrl)
            }
        }
        // A tap on a card, or the selected card handed over on back press, ends the activity with
        // that result under EXTRA_RESULT.
        walletViewModel.selectCardResults.observe(this) { results ->
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, results))
            finish()
        }

        // Only on a fresh start: after recreation the fragment manager restores the list and any
        // card management screen is already open, so acting again would add a second fragment or
        // launch a second screen.
        if (savedInstanceState == null) {
            when (intent.getStringExtra(EXTRA_MODE)) {
                MODE_ADD -> startAddCard(intent.getStringExtra(EXTRA_URL).orEmpty())
                MODE_EDIT -> startEditCard(intent.getStringExtra(EXTRA_CARD_ID).orEmpty(), intent.getStringExtra(EXTRA_URL).orEmpty())
                else -> showCards(intent.getStringExtra(EXTRA_CARD_ID))
            }
        }
    }

    /**
     * Replaces rather than adds the list, so calling it again after a change discards the old
     * fragment and its view model and loads a fresh list with selectedCardId preselected.
     */
    private fun showCards(selectedCardId: String?) {
        supportFragmentManager.beginTransaction()
            .replace(binding.contentContainer.id, PharmacySelectCardFragment.newInstance(selectedCardId))
            .commit()
    }

    private fun startAddCard(addCardUrl: String) {
        startActivityForResult(
            CardManagementActivity.Args(
                cardAction = CardManagementViewModel.Action.AddCard(fromPharmacy = true, extraUserId = userName),
                addCardUrl = addCardUrl,
                finishActivityAfterChange = true
            ).intent(this),
            REQUEST_CARD_MANAGEMENT
        )
    }

    /**
     * The card id is given both as the selected card and as the card to edit.
     */
    private fun startEditCard(cardId: String, editCardUrl: String) {
        startActivityForResult(
            CardManagementActivity.Args(
                cardAction = CardManagementViewModel.Action.EditCard(fromPharmacy = true, extraUserId = userName),
                selectedCardId = cardId,
                cardIdToEdit = cardId,
                editCardUrl = editCardUrl,
                finishActivityAfterChange = true
            ).intent(this),
            REQUEST_CARD_MANAGEMENT
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CARD_MANAGEMENT) return
        // Null when card management sent back no data or no card id.
        val cardId = data?.getStringExtra(CardManagementActivity.EXTRA_CARD_ID)
        // The mode comes from the launching intent, so it still tells which flow is running; in
        // select mode a result other than OK leaves the list as it is.
        val mode = intent.getStringExtra(EXTRA_MODE)
        if (mode == MODE_ADD || mode == MODE_EDIT) {
            // Opened for the add or edit alone: pass the card management's outcome on.
            if (resultCode == Activity.RESULT_OK && cardId != null) {
                setResult(Activity.RESULT_OK, Intent().putExtra(CARD_ID, cardId))
            } else {
                setResult(Activity.RESULT_CANCELED)
            }
            finish()
        } else if (resultCode == Activity.RESULT_OK) {
            // Back on the list: reload it with the added or edited card selected.
            showCards(cardId ?: intent.getStringExtra(EXTRA_CARD_ID))
        }
    }

    companion object {
        const val EXTRA_RESULT = "EXTRA_RESULT"
        const val CARD_ID = "CARD_ID"
        private const val EXTRA_MODE = "EXTRA_MODE"
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_CARD_ID = "EXTRA_CARD_ID"
        private const val EXTRA_USER_NAME = "EXTRA_USER_NAME"
        private const val MODE_ADD = "ADD"
        private const val MODE_EDIT = "EDIT"
        private const val MODE_SELECT = "SELECT"
        private const val REQUEST_CARD_MANAGEMENT = 1

        /**
         * Add mode opens card management at once; the new card's id comes back under CARD_ID, or
         * RESULT_CANCELED when there is none.
         */
        fun buildAddCard(context: Context, addCardUrl: String, userName: String): Intent =
            Intent(context, PharmacyWallet::class.java)
                .putExtra(EXTRA_MODE, MODE_ADD)
                .putExtra(EXTRA_URL, addCardUrl)
                .putExtra(EXTRA_USER_NAME, userName)

        /**
         * Select mode; a null cardId lets the list preselect the default or the first card.
         */
        fun buildSelectCard(context: Context, cardId: String?, userName: String): Intent =
            Intent(context, PharmacyWallet::class.java)
                .putExtra(EXTRA_MODE, MODE_SELECT)
                .putExtra(EXTRA_CARD_ID, cardId)
                .putExtra(EXTRA_USER_NAME, userName)

        /**
         * Edit mode for cardId; the edited card's id comes back under CARD_ID.
         */
        fun buildEditCard(context: Context, editCardUrl: String, cardId: String, userName: String): Intent =
            Intent(context, PharmacyWallet::class.java)
                .putExtra(EXTRA_MODE, MODE_EDIT)
                .putExtra(EXTRA_URL, editCardUrl)
                .putExtra(EXTRA_CARD_ID, cardId)
                .putExtra(EXTRA_USER_NAME, userName)
    }
}
