/*
 * A launching screen builds its intent with buildIntent, which stores the page name and component
 * name as extras. onCreate reads them back, falls back to the all-coupons page name and the
 * coupons component when either is absent, and hands both to the fragment's build method.
 */
package com.taltelin.mobile.digitalcoupons.refinement.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.databinding.ActivityCouponFilterAndSortBinding
import com.taltelin.mobile.ui.ViewBindingActivity

/**
 * Hosts [CouponFilterAndSortActivityFragment] for one coupon list page; the fragment sets the
 * chosen filters as this activity's result.
 */
class CouponFilterAndSortActivity :
    ViewBindingActivity<ActivityCouponFilterAndSortBinding>(ActivityCouponFilterAndSortBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment under FRAGMENT_TAG, so adding it again here would put a
        // second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.contentContainer.id,
                    CouponFilterAndSortActivityFragment.build(
                        intent.getStringExtra(EXTRA_PAGE_NAME) ?: AnalyticsPageName.Coupons.AllCoupons.value,
                        intent.getParcelableExtra(EXTRA_COMPONENT_NAME) ?: ComponentName.Coupons
                    ),
                    CouponFilterAndSortActivityFragment.FRAGMENT_TAG
                )
                .commit()
        }
    }

    companion object {
        /**
         * These keys are shared by buildIntent and onCreate, which must use the same strings to
         * read back what was put in.
         */
        private const val EXTRA_PAGE_NAME = "EXTRA_PAGE_NAME"
        private const val EXTRA_COMPONENT_NAME = "EXTRA_COMPONENT_NAME"

        /**
         * [pageName] is the analytics page name of the coupon list being filtered.
         */
        @JvmStatic
        fun buildIntent(context: Context, pageName: String, componentName: ComponentName): Intent =
            Intent(context, CouponFilterAndSortActivity::class.java)
                .putExtra(EXTRA_PAGE_NAME, pageName)
                .putExtra(EXTRA_COMPONENT_NAME, componentName)
    }
}
