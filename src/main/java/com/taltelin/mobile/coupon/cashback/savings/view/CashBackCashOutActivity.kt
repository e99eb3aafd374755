/*
 * Shows the cash-out flow one page at a time: it observes currentPageLiveData on
 * CashBackCashOutViewModel and swaps the matching fragment into its content container whenever the
 * page changes. Fragments move the flow by calling switchScreen on the same view model, which they
 * fetch from this activity's store. For the shopper's card and completion pages,
 * isShoppersCardBalanceEnabled picks the newer or the older fragment.
 */
package com.taltelin.mobile.coupon.cashback.savings.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.databinding.ActivityCashBackCashOutBinding
import com.taltelin.mobile.fragments.common.AbstractFragmentActivity
import com.taltelin.mobile.savings.cashout.model.CashOutPage
import com.taltelin.mobile.savings.cashout.vm.CashBackCashOutViewModel
import javax.inject.Inject

/**
 * Hosts the cash back cash-out flow: one page at a time in the content container, switched by the
 * shared [CashBackCashOutViewModel].
 */
class CashBackCashOutActivity : AbstractFragmentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy: the injected factory is first used when onCreate attaches the page observer.
     */
    private val cashOutViewModel: CashBackCashOutViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityCashBackCashOutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCashBackCashOutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cashBackCashOutDismissIv.setOnClickListener { finish() }
        // Observing with the activity as owner delivers the current page again after a
        // configuration change, which showPage then ignores if that page's fragment was restored.
        cashOutViewModel.currentPageLiveData.observe(this) { page -> showPage(page) }
    }

    private fun showPage(page: CashOutPage) {
        // The page's enum name doubles as the fragment tag that the check below looks for.
        val tag = page.name
        // The page already shown (e.g. after a configuration change) is kept as it is.
        if (supportFragmentManager.findFragmentByTag(tag) != null) return
        // replace removes whatever page was in the container, so only the newest page stays
        // attached.
        supportFragmentManager.beginTransaction()
            .replace(binding.cashBackCashOutContentContainer.id, pageFragment(page), tag)
            .commit()
    }

    private fun pageFragment(page: CashOutPage): Fragment {
        val newScreens = cashOutViewModel.isShoppersCardBalanceEnabled
        // The when has no else branch, so the compiler requires a case for every CashOutPage and a
        // new page needs its fragment here.
        return when (page) {
            CashOutPage.CASH_OUT_LANDING -> CashBackCashOutFragment.build()
            CashOutPage.CASH_OUT_SHOPPERS_CARD ->
                if (newScreens) CashOutShoppersCardAmountFragment.build() else CashOutShoppersCardFragmentOld.build()
            CashOutPage.CASH_OUT_SHOPPERS_CARD_CONFIRM -> CashOutShoppersCardFragment.build()
            CashOutPage.CASH_OUT_PAY_PAL -> CashOutPaypalFragment.build()
            CashOutPage.CASH_OUT_PAY_PAL_AMOUNT -> CashOutPayPalAmountFragment.build()
            CashOutPage.CASH_OUT_PAY_PAL_EMAIL_CONFIRM -> CashOutPayPalEmailFragment.build()
            CashOutPage.CASH_OUT_COMPLETE ->
                if (newScreens) CashOutCompleteFragmentNew.build() else CashOutCompleteFragment.build()
        }
    }

    companion object {
        fun buildIntent(context: Context): Intent = Intent(context, CashBackCashOutActivity::class.java)
    }
}
