/*
 * Shows the All Coupons tab by supplying this tab's page, view models and adapter to the abstract
 * coupon tab list fragment, and adds an optional link to Spanish coupons. Once the base view is
 * set up, it observes header updates and decides whether to show the link: a non-blank
 * savingsSpanishLink makes the link clickable and visible, otherwise it is hidden. A click opens
 * the URL in a web intent only if URLUtil accepts it, else a snackbar reports an invalid URL.
 */
package com.taltelin.mobile.coupon.tab.view

import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.fragment.app.viewModels
import com.taltelin.design.components.KdsLink
import com.taltelin.design.components.KdsSnackbar
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.common.model.CouponTabType
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import com.taltelin.mobile.coupon.list.vm.AllCouponsEspotViewModel
import com.taltelin.mobile.coupon.tab.vm.AllCouponsListViewModel
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.util.IntentUtil
import javax.inject.Inject
import kotlin.text.isNullOrBlank

class AllCouponsListFragment : AbstractCouponTabListFragment<CouponPage.AllCouponList>() {
    override val tabType = CouponTabType.AllCoupons
    override val page = CouponPage.AllCouponList

    @Inject lateinit var lafSelectors: LAFSelectors

    override val espotViewModel: AllCouponsEspotViewModel by viewModels { viewModelFactory }
    override val couponViewModel: AllCouponsListViewModel by viewModels { viewModelFactory }
    /**
     * Lazy, so lafSelectors and couponViewModel are read on first use rather than at construction,
     * when the lateinit lafSelectors is not yet set and reading it would throw.
     */
    override val couponsAdapter: CouponEspotAdapter<CouponEspotAdapter.CouponActionListener> by lazy {
        CouponEspotAdapter(
            this,
            couponViewModel.qualifyingProductSupport,
            isProductDetailsPage = isProductDetailsPage,
            isHideStoreBasedFeaturesEnabled = lafSelectors.hideStoreBasedFeatures()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner so the observer is removed with the view and a recreated
        // view does not stack a second one.
        couponViewModel.lafHeaderUpdatedLiveData.observe(viewLifecycleOwner) { data: LAFChangeActionData ->
            onLafHeaderUpdated(data)
        }

        // The link state is decided once per view creation; later changes to savingsSpanishLink
        // are not picked up.
        updateSpanishCouponsLink()
    }

    private fun updateSpanishCouponsLink() {
        // Inside with, this is the link string, so the fragment is reached through the qualified
        // this.
        with(couponViewModel.savingsSpanishLink) {
            if (!this.isNullOrBlank()) {
                this@AllCouponsListFragment.buildAndShowSpanishLink(this)
            } else {
                couponTabBinding?.run {
                    spanishCouponsLink?.gone()
                }
            }
        }
    }

    private fun buildAndShowSpanishLink(webUrl: String) {
        couponTabBinding?.run {
            KdsLink(spanishCouponsLink)
                    .makeLink()
                    .registerListener(object : KdsLink.LinkClickListener {
                        override fun onClick() {
                            launchSpanishWebUrl(webUrl)
                        }
                    })

            spanishCouponsLink.visible()
        }
    }

    private fun launchSpanishWebUrl(webPageUrl: String) {
        if (URLUtil.isValidUrl(webPageUrl)) {
            startActivity(IntentUtil.buildIntentForOpeningWebpage(webPageUrl))
        } else {
            couponTabBinding?.run {
                this.spanishCouponsLink?.let {
                    KdsSnackbar(this@AllCouponsListFragment, it, getString(R.string.error_invalid_url), -1).noAction()
                }
            }
        }
    }

    companion object {
        /**
         * Builds an instance of AllCouponsListFragment.
         */
        operator fun invoke(
            searchQuery: String? = null,
            categoryName: String? = null,
            analytics: CouponAnalytics? = null
        ) = AllCouponsListFragment().apply {
            // Null arguments are stored as null, so omitted parameters read back as null.
            arguments = Bundle().apply {
                putString("ARG_SEARCH_QUERY", searchQuery)
                putString("ARG_COUPON_CATEGORY_NAME", categoryName)
                putParcelable("ARG_COUPON_ANALYTICS", analytics)
            }
        }
    }
}
