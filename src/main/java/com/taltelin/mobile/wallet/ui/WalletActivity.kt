/*
 * Hosts the wallet's card screens in one container: on first creation the intent's WalletAction
 * picks the card picker or the card list, and the add/edit card page later replaces it on the back
 * stack. WalletViewModel drives navigation through walletNavigation, and any emission of
 * selectCardResults is returned to the caller as RESULT_OK before the activity finishes. The
 * add/edit fragment reports back through CardActionListener, whose callbacks pop the back stack to
 * reveal the screen underneath.
 */
package com.taltelin.mobile.wallet.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.ui.BaseActivity
import com.taltelin.mobile.wallet.databinding.WalletActivityBinding
import com.taltelin.mobile.wallet.ui.addeditcard.AddEditCardFragmentV2
import com.taltelin.mobile.wallet.ui.addeditcard.AddEditMode
import com.taltelin.mobile.wallet.ui.listcard.ListCardFragment
import com.taltelin.mobile.wallet.ui.selectcard.SelectCardFragment
import com.taltelin.mobile.walletservice.domain.PaymentMethod
import javax.inject.Inject

/**
 * The wallet: lists the customer's saved cards ([WalletAction.ListCard]) or lets them pick one
 * ([WalletAction.SelectCard], the pick comes back as the activity result), and opens the add/edit
 * card web page on top of either.
 */
class WalletActivity : BaseActivity(), AddEditCardFragmentV2.CardActionListener {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this activity; viewModelFactory must be injected before this is first read, which
     * happens in onCreate.
     */
    private val walletViewModel: WalletViewModel by viewModels { viewModelFactory }

    private lateinit var binding: WalletActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WalletActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only on first creation: after recreation the fragment manager restores the current
        // fragment, and replacing it again would throw away the restored fragment and its state.
        if (savedInstanceState == null) {
            // Any action other than SelectCard opens the list; absent extras give a null previous
            // card id and false for the EBT and ACH flags.
            val fragment = when (WalletAction.getAction(intent)) {
                WalletAction.SelectCard -> SelectCardFragment.newInstance(
                    intent.getStringExtra(EXTRA_PREVIOUS_CARD_ID),
                    intent.getBooleanExtra(EXTRA_SHOW_EBT, false),
                    intent.getBooleanExtra(EXTRA_ALLOW_ACH_CARDS, false)
                )
                else -> ListCardFragment.newInstance()
            }
            supportFragmentManager.commit {
                replace(binding.contentContainer.id, fragment)
            }
        }

        // Observed with the activity as owner, so navigation events are handled only while it is
        // at least started.
        walletViewModel.walletNavigation.observe(this) { navigation ->
            when (navigation) {
                WalletViewModel.WalletNavigationWrapper.AddCard ->
                    showAddEditCard(AddEditMode.Add(alwaysSaveCard = false))
                is WalletViewModel.WalletNavigationWrapper.EditCard ->
                    showAddEditCard(AddEditMode.Edit(navigation.cardId))
            }
        }
        // Results are returned under EXTRA_SELECT_CARD_RESULTS and the activity ends right away,
        // whatever fragment is showing.
        walletViewModel.selectCardResults.observe(this) { results ->
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SELECT_CARD_RESULTS, results))
            finish()
        }
    }

    /**
     * The page replaces the current screen and the transaction goes on the back stack, so back or
     * popBackStack restores the list or picker; setReorderingAllowed lets the fragment manager
     * optimise the replace. The fragment gets the container id and this activity as its listener.
     */
    private fun showAddEditCard(mode: AddEditMode) {
        val containerId = binding.contentContainer.id
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            replace(containerId, AddEditCardFragmentV2.create(containerId, mode, this@WalletActivity))
            addToBackStack(null)
        }
    }

    override fun onCardAdded(card: PaymentMethod.WalletCard?) {
        // Back to the card list or picker, which loads the cards again when its view is made.
        supportFragmentManager.popBackStack()
    }

    /**
     * The edited card isn't used here either; popping returns to the screen below, as for an added
     * card.
     */
    override fun onCardEdited(card: PaymentMethod.WalletCard?) {
        supportFragmentManager.popBackStack()
    }

    companion object {
        const val EXTRA_PREVIOUS_CARD_ID = "EXTRA_PREVIOUS_CARD_ID"
        private const val EXTRA_SHOW_EBT = "EXTRA_SHOW_EBT"
        private const val EXTRA_ALLOW_ACH_CARDS = "EXTRA_ALLOW_ACH_CARDS"
        /**
         * Key of the picker's results in the result intent set above.
         */
        const val EXTRA_SELECT_CARD_RESULTS = "EXTRA_SELECT_CARD_RESULTS"

        /** Opens the wallet's list of saved cards. */
        fun toListCard(context: Context): Intent =
            WalletAction.ListCard.putAction(
                Intent(context, WalletActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
    }
}
