/*
 * Observes the view model's view and turns each LoyaltyRewardsView into one of three things: a
 * fragment swap, a hand-off to sign-in, or another navigateTo. On a fresh start it asks the view
 * model for the first screen and can jump to a month named in the launch intent. After recreation
 * it skips the first emission when it is the screen already shown, because the fragment manager
 * restores that fragment itself. The welcome Next button belongs to the activity and is visible
 * only on WelcomeView.
 */
package com.taltelin.mobile.rewards.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.authentication.ui.AuthenticationActivity
import com.taltelin.mobile.databinding.LoyaltyRewardsActivityBinding
import com.taltelin.mobile.instore.utils.InStoreComponentUtils
import com.taltelin.mobile.rewards.domain.LoyaltyRewardsView
import com.taltelin.mobile.rewards.domain.TransactionCollection
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity
import javax.inject.Inject

/**
 * Hosts the loyalty rewards screens and swaps them as the shared view model's screen changes.
 */
class LoyaltyRewardsActivity :
    ViewBindingNavigationActivity<LoyaltyRewardsActivityBinding>(LoyaltyRewardsActivityBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var inStoreComponentUtils: InStoreComponentUtils

    private val viewModel: LoyaltyRewardsViewModel by viewModels { viewModelFactory }

    private var restoredView: LoyaltyRewardsView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.welcomeRewardsNextButton.setOnClickListener { viewModel.onWelcomeNextClicked() }
        viewModel.loading.observe(this) { binding.progressBar.isVisible = it }
        // This must run before observe. LiveData hands its current value to a new observer, so
        // restoredView has to be set before that first show runs.
        if (savedInstanceState != null) restoredView = viewModel.view.value
        viewModel.view.observe(this) { show(it) }
        if (savedInstanceState == null) {
            // start assigns view synchronously, so the check below sees the first screen it
            // picked. The month jump only happens when that screen is MainView, not sign-in, card
            // registration or welcome.
            viewModel.start()
            // Opened for one month (from the rewards center): go straight to that month.
            if (intent.hasExtra(EXTRA_IS_PRIMARY_MONTH) && viewModel.view.value == LoyaltyRewardsView.MainView) {
                // The default of true is never used because hasExtra was checked first. MonthView
                // goes on the back stack, so back pops to the main screen's fragment.
                viewModel.navigateTo(LoyaltyRewardsView.MonthView(intent.getBooleanExtra(EXTRA_IS_PRIMARY_MONTH, true)))
            }
        }
    }

    private fun show(view: LoyaltyRewardsView) {
        binding.welcomeRewardsNextButton.isVisible = view == LoyaltyRewardsView.WelcomeView
        // The fragment manager already restored the screens for the state shown before recreation.
        val restored = restoredView
        restoredView = null
        // This compares identity: the view model still holds the very object read before
        // recreation. Since restoredView was just cleared, only the first emission can be skipped.
        if (restored != null && view === restored) return
        when (view) {
            LoyaltyRewardsView.LoginView -> {
                startActivity(AuthenticationActivity.buildIntent(this, LoyaltyRewardsActivity::class.java.name))
                // Finishing removes this host from the stack, so backing out of sign-in does not
                // land on an empty rewards screen.
                finish()
            }
            LoyaltyRewardsView.CreateLoyaltyView -> swap(DetailRewardsFragment(), DetailRewardsFragment.TAG, false)
            LoyaltyRewardsView.WelcomeView -> swap(WelcomeRewardsFragment(), WelcomeRewardsFragment.TAG, false)
            LoyaltyRewardsView.MainView -> swap(MainRewardsFragment(), MainRewardsFragment.TAG, false)
            LoyaltyRewardsView.AboutView -> swap(AboutRewardsFragment(), AboutRewardsFragment.TAG, true)
            is LoyaltyRewardsView.MonthView ->
                swap(MonthRewardsDetailFragment.newInstance(view.isPrimaryMonth), MonthRewardsDetailFragment.TAG, true)
            is LoyaltyRewardsView.ViewTransactions -> when (view.transactionCollection) {
                // ViewTransactions never gets a fragment of its own. It becomes a new navigateTo,
                // which emits again and reaches the MonthView or MainView branch.
                TransactionCollection.PRIMARY -> viewModel.navigateTo(LoyaltyRewardsView.MonthView(true))
                TransactionCollection.SECONDARY -> viewModel.navigateTo(LoyaltyRewardsView.MonthView(false))
                TransactionCollection.ALL -> viewModel.navigateTo(LoyaltyRewardsView.MainView)
            }
            is LoyaltyRewardsView.ViewTransactionDetail -> swap(
                TransactionDetailsFragment.buildTransactionDetailsFragment(view.transaction),
                TransactionDetailsFragment.TAG,
                true
            )
        }
    }

    /**
     * Screens opened from another rewards screen go on the back stack, so back returns to it.
     */
    private fun swap(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        // Re-emitting the shown screen (e.g. after rotation) keeps the existing fragment.
        if (!addToBackStack && supportFragmentManager.findFragmentByTag(tag) != null) return
        // replace removes whatever fragment is in the container. When a back stack entry is added,
        // back reverses this transaction.
        supportFragmentManager.beginTransaction()
            .replace(binding.contentContainer.id, fragment, tag)
            .apply { if (addToBackStack) addToBackStack(tag) }
            .commit()
    }

    companion object {
        private const val EXTRA_IS_PRIMARY_MONTH = "EXTRA_IS_PRIMARY_MONTH"

        /**
         * Without the month extra, onCreate makes no jump, and start alone picks the first screen.
         */
        @JvmStatic
        fun buildIntent(context: Context): Intent = Intent(context, LoyaltyRewardsActivity::class.java)

        @JvmStatic
        fun buildIntent(context: Context, isPrimary: Boolean): Intent =
            buildIntent(context).putExtra(EXTRA_IS_PRIMARY_MONTH, isPrimary)
    }
}
