/*
 * Builds launch intents for the coupons screen and, on first creation, picks one fragment from the
 * intent. A coupon id opens details, coupon ids or a product UPC open the product coupon list, and
 * anything else opens the tab pager. The companion's builders write the extras that fragmentFor,
 * tabs and selectedTab read back, so their keys and value types must stay in step. The CouponHost
 * properties apply themselves to the action bar or the search input when set, and a submitted
 * search replaces the current fragment with a fresh tab pager carrying the query.
 */
package com.taltelin.mobile.coupon.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.common.model.CouponTabType
import com.taltelin.mobile.coupon.common.tab.view.CouponTabFragment
import com.taltelin.mobile.coupon.common.util.CouponHost
import com.taltelin.mobile.coupon.details.view.CouponDetailFragment
import com.taltelin.mobile.coupon.product.view.AbstractProductCouponsListFragment
import com.taltelin.mobile.coupon.product.view.ProductCouponsListFragment
import com.taltelin.mobile.coupon.vm.CouponViewModel
import com.taltelin.mobile.databinding.CouponActivityBinding
import com.taltelin.mobile.digitalcoupons.domain.CouponId
import com.taltelin.mobile.instore.utils.InStoreComponentUtils
import com.taltelin.mobile.search.view.util.EmojiInterpreter
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity
import javax.inject.Inject

/**
 * The coupons screen: hosts the coupon tabs, one coupon's details or the coupons of a product
 * (chosen from the launch intent), and carries the chrome the coupon fragments set as [CouponHost].
 */
class CouponActivity :
    ViewBindingNavigationActivity<CouponActivityBinding>(CouponActivityBinding::inflate), CouponHost {

    /**
     * couponViewModel reads this lazily, and any use of that property before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var inStoreComponentUtils: InStoreComponentUtils

    @Inject
    lateinit var emojiInterpreter: EmojiInterpreter

    /**
     * Created on first access and scoped to this activity, so the same view model and its
     * searchOpen flag survive a configuration change.
     */
    private val couponViewModel: CouponViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CouponViewModel::class.java]
    }

    override var actionBarTitle: CharSequence? = null
        set(value) {
            field = value
            supportActionBar?.title = value
        }

    override var signInVisible: Boolean = false

    /**
     * The input shows only when both this value and couponViewModel.searchOpen are true. For
     * example, searchVisible true with searchOpen false leaves it gone. Setting this reads the
     * view model, so viewModelFactory must already be injected.
     */
    override var searchVisible: Boolean = false
        set(value) {
            field = value
            binding.couponSearchInput.visibility = if (value && couponViewModel.searchOpen) View.VISIBLE else View.GONE
        }

    /**
     * The initializer writes the backing field without running the setter, so the action bar is
     * not touched here. onCreate assigns the value again to apply it.
     */
    override var hasUpNavigation: Boolean = intentHasUp()
        set(value) {
            field = value
            supportActionBar?.setDisplayHomeAsUpEnabled(value)
        }

    override var hasBottomNavigation: Boolean = true

    override var queryHint: String? = null
        set(value) {
            field = value
            binding.couponSearchInput.hint = value
        }

    /**
     * A missing extra and a null intent both give true, so up navigation is on unless a caller
     * passes false.
     */
    private fun intentHasUp(): Boolean = intent?.getBooleanExtra(EXTRA_HAS_UP_NAVIGATION, true) ?: true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inStoreComponentUtils.handleOnCreate(this, savedInstanceState)
        hasUpNavigation = intentHasUp()
        // ORed with the current flag, so a search opened earlier stays open after recreation even
        // when the extra is false. The extra can only open the search, never close it.
        couponViewModel.searchOpen = couponViewModel.searchOpen || intent.getBooleanExtra(EXTRA_OPEN_SEARCH, false)
        binding.couponSearchInput.setOnEditorActionListener { input, actionId, _ ->
            val query = input.text?.toString().orEmpty()
            // For any action other than search, or for a query the emoji interpreter rejects, this
            // returns false and leaves the action unconsumed, so no fragment is shown.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || !emojiInterpreter.isValidSearchTerm(query)) {
                return@setOnEditorActionListener false
            }
            // Replaces whatever fragment is showing, coupon details included, with a new tab pager
            // over the intent's tabs and the interpreted query.
            show(CouponTabFragment.build(tabs(), initialSearchQuery = emojiInterpreter.interpret(query)))
            true
        }
        // This runs only on first creation. After recreation the fragment manager restores the
        // shown fragment itself, and showing one again would replace it and lose its state.
        if (savedInstanceState == null) {
            show(fragmentFor(intent))
        }
    }

    private fun tabs(): List<CouponTabType> {
        // A name that is not a CouponTabType constant makes valueOf throw and is dropped. If
        // nothing valid is left, or the extra is missing, the default tabs are used. For example,
        // MyCoupons plus a misspelled name becomes just MyCoupons.
        val tabs = intent.getStringArrayListExtra(EXTRA_TABS)
            ?.mapNotNull { name -> runCatching { CouponTabType.valueOf(name) }.getOrNull() }
            ?.takeIf { it.isNotEmpty() } ?: CouponTabFragment.COUPON_TABS
        val selected = selectedTab(tabs)
        // In single tab mode only the selected tab remains, so the pager gets exactly one.
        return if (intent.getBooleanExtra(EXTRA_SINGLE_TAB_ONLY, false)) listOf(selected) else tabs
    }

    /**
     * Falls back to the first tab when the extra is missing, is not a CouponTabType, or names a
     * tab outside the list, so the result is always one of tabs.
     */
    private fun selectedTab(tabs: List<CouponTabType>): CouponTabType =
        (intent.getSerializableExtra(EXTRA_COUPON_TAB) as? CouponTabType)?.takeIf { it in tabs } ?: tabs.first()

    /**
     * Checks in a fixed order. A single coupon id wins over coupon ids and a UPC, and those win
     * over the tab extras, which are read only when neither is present. The analytics extra, which
     * may be null, goes to whichever fragment is built.
     */
    private fun fragmentFor(intent: Intent): Fragment {
        val analytics = intent.getParcelableExtra<CouponAnalytics>(EXTRA_COUPON_ANALYTICS)
        intent.getStringExtra(EXTRA_COUPON_ID)?.let { return CouponDetailFragment(CouponId(it), analytics) }
        val ids = intent.getStringArrayListExtra(EXTRA_COUPON_IDS)
        val upc = intent.getStringExtra(EXTRA_PRODUCT_UPC)
        if (ids != null || upc != null) {
            // The ids list and the UPC are passed as they are, and either may be null.
            return ProductCouponsListFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(AbstractProductCouponsListFragment.ARG_IDS, ids)
                    putString(AbstractProductCouponsListFragment.ARG_UPC, upc)
                    putParcelable(ARG_COUPON_ANALYTICS, analytics)
                }
            }
        }
        // Computed once and passed to selectedTab, so the selection is checked against the same
        // list the pager gets.
        val tabs = tabs()
        return CouponTabFragment.build(
            tabs = tabs,
            couponTab = selectedTab(tabs),
            initialSearchQuery = intent.getStringExtra(EXTRA_SEARCH_QUERY),
            couponCategoryName = intent.getStringExtra(EXTRA_COUPON_CATEGORY_NAME),
            analyticsDataPassedFromJavascript = analytics,
        )
    }

    /**
     * replace removes the fragment already in the container, and commit schedules the change
     * rather than running it at once.
     */
    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.couponFragmentContainer.id, fragment)
            .commit()
    }

    companion object {
        /**
         * A key in the product list fragment's arguments, not an intent extra.
         */
        private const val ARG_COUPON_ANALYTICS = "ARG_COUPON_ANALYTICS"
        const val EXTRA_TABS = "EXTRA_TABS"
        const val EXTRA_COUPON_TAB = "EXTRA_COUPON_TAB"
        const val EXTRA_SEARCH_QUERY = "EXTRA_SEARCH_QUERY"
        const val EXTRA_COUPON_CATEGORY_NAME = "EXTRA_COUPON_CATEGORY_NAME"
        const val EXTRA_HAS_UP_NAVIGATION = "EXTRA_HAS_UP_NAVIGATION"
        const val EXTRA_SINGLE_TAB_ONLY = "EXTRA_SINGLE_TAB_ONLY"
        const val EXTRA_COUPON_ANALYTICS = "EXTRA_COUPON_ANALYTICS"
        const val EXTRA_OPEN_SEARCH = "EXTRA_OPEN_SEARCH"
        const val EXTRA_COUPON_ID = "EXTRA_COUPON_ID"
        const val EXTRA_COUPON_IDS = "EXTRA_COUPON_IDS"
        const val EXTRA_PRODUCT_UPC = "EXTRA_PRODUCT_UPC"
        const val EXTRA_FROM_MAPPED_COUPONS = "EXTRA_FROM_MAPPED_COUPONS"

        /**
         * The coupon tabs: [preSelectedFilters] are the tabs shown (only [couponTab] when
         * [singleTabOnly]), [couponTab] the one opened first.
         */
        @JvmStatic
        @JvmOverloads
        fun build(
            context: Context,
            preSelectedFilters: List<CouponTabType> = CouponTabFragment.COUPON_TABS,
            couponTab: CouponTabType = preSelectedFilters.first(),
            searchQuery: String? = null,
            couponCategoryName: String? = null,
            hasUpNavigation: Boolean = true,
            singleTabOnly: Boolean = false,
            analytics: CouponAnalytics? = null,
            openSearch: Boolean = false,
        ): Intent = Intent(context, CouponActivity::class.java)
            .putStringArrayListExtra(EXTRA_TABS, ArrayList(preSelectedFilters.map { it.name }))
            .putExtra(EXTRA_COUPON_TAB, couponTab)
            .putExtra(EXTRA_SEARCH_QUERY, searchQuery)
            .putExtra(EXTRA_COUPON_CATEGORY_NAME, couponCategoryName)
            .putExtra(EXTRA_HAS_UP_NAVIGATION, hasUpNavigation)
            .putExtra(EXTRA_SINGLE_TAB_ONLY, singleTabOnly)
            .putExtra(EXTRA_COUPON_ANALYTICS, analytics)
            .putExtra(EXTRA_OPEN_SEARCH, openSearch)

        /**
         * The coupons of a product (by [productId]) or of the given [couponIds].
         */
        @JvmStatic
        fun buildForCouponList(
            context: Context,
            productId: String? = null,
            couponIds: List<String>? = null,
            fromMappedCoupons: Boolean = false,
            sourcePageProvider: CouponAnalytics? = null,
        ): Intent = Intent(context, CouponActivity::class.java)
            .putExtra(EXTRA_PRODUCT_UPC, productId)
            .putStringArrayListExtra(EXTRA_COUPON_IDS, couponIds?.let { ArrayList(it) })
            .putExtra(EXTRA_FROM_MAPPED_COUPONS, fromMappedCoupons)
            .putExtra(EXTRA_COUPON_ANALYTICS, sourcePageProvider)

        /** One coupon's details. */
        @JvmStatic
        fun buildForCoupon(context: Context, couponId: String): Intent =
            Intent(context, CouponActivity::class.java).putExtra(EXTRA_COUPON_ID, couponId)

        // Deep-link builders: (context, identifier, parameter values, source intent) -> Intent?

        @JvmStatic
        fun buildDeepLinkForDefaultAppLinkLanding(context: Context, identifier: String, parameterValues: Map<String, String>, sourceIntent: Intent): Intent? =
            build(context)

        /**
         * Like the app link landing and the soft coin builder, this ignores every link parameter
         * and opens the default tabs.
         */
        @JvmStatic
        fun buildDeepLinkForDefaultWebLinkLanding(context: Context, identifier: String, parameterValues: Map<String, String>, sourceIntent: Intent): Intent? =
            build(context)

        @JvmStatic
        fun buildDeepLinkForSoftCoin(context: Context, identifier: String, parameterValues: Map<String, String>, sourceIntent: Intent): Intent? =
            build(context)

        /**
         * Selects MyCoupons among the default tabs. If that list lacks it, selectedTab falls back
         * to the first tab.
         */
        @JvmStatic
        fun buildDeepLinkIntentForMyCoupon(context: Context, identifier: String, parameterValues: Map<String, String>, sourceIntent: Intent): Intent? =
            build(context, couponTab = CouponTabType.MyCoupons)

        /**
         * Returns null, so no intent, when couponId is missing or blank.
         */
        @JvmStatic
        fun buildDeepLinkForCouponId(context: Context, identifier: String, parameterValues: Map<String, String>, sourceIntent: Intent): Intent? =
            parameterValues["couponId"]?.takeIf { it.isNotBlank() }?.let { buildForCoupon(context, it) }

        /**
         * Splits on commas, trims the pieces and drops empty ones. For example, "12, ,34" gives 12
         * and 34 and opens the product coupon list, while ",," leaves nothing and returns null.
         */
        @JvmStatic
        fun buildDeepLinkForMultipleCouponIds(context: Context, identifier: String, parameterValues: Map<String, String>, sourceIntent: Intent): Intent? =
            parameterValues["multipleCouponIds"]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
                ?.takeIf { it.isNotEmpty() }?.let { buildForCouponList(context, couponIds = it) }

        /**
         * Reads the same couponId parameter as buildDeepLinkForCouponId, so a blank or missing
         * value returns null here too.
         */
        @JvmStatic
        fun buildDeepLinkForTaltelinCouponNumber(context: Context, identifier: String, parameterValues: Map<String, String>, sourceIntent: Intent): Intent? =
            buildDeepLinkForCouponId(context, identifier, parameterValues, sourceIntent)

        /**
         * The three category builders differ only in the parameter key they read. A missing key
         * gives a null category name and the plain tabs.
         */
        @JvmStatic
        fun buildDeepLinkForUniversalCouponCategoryWeeklyDigitalDeals(context: Context, identifier: String, parameterValues: Map<String, String>, sourceIntent: Intent): Intent? =
            build(context, couponCategoryName = parameterValues["category"])

        @JvmStatic
        fun buildDeepLinkForUniversalCouponCategory(context: Context, identifier: String, parameterValues: Map<String, String>, sourceIntent: Intent): Intent? =
            build(context, couponCategoryName = parameterValues["nameValue"])

        @JvmStatic
        fun buildDeepLinkForCategoryName(context: Context, identifier: String, parameterValues: Map<String, String>, sourceIntent: Intent): Intent? =
            build(context, couponCategoryName = parameterValues["categoryName"])

        @JvmStatic
        fun buildDeepLinkForSearchQuery(context: Context, identifier: String, parameterValues: Map<String, String>, sourceIntent: Intent): Intent? =
            build(context, searchQuery = parameterValues["searchQuery"])
    }
}
