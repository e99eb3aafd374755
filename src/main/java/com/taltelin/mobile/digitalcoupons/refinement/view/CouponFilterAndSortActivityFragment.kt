/*
 * Shows a filter-and-sort screen for a coupon list, backed by a view model shared with the host
 * activity. onCreate builds the list adapter and observes the view model's LiveData, rebinding the
 * adapter whenever filter categories arrive, while onResume refreshes the redeemed-coupon count.
 * The apply and reset buttons both end in applyFiltersAndNavigateToCouponList, which commits the
 * filters, hands the analytics lists back to the activity as a result, leaves the screen and
 * records a telemetry event. The page and component names come from the arguments that build sets.
 * The fragment is also the checked-change listener for the redeemed-coupons filter and writes that
 * choice into the view model.
 */
package com.taltelin.mobile.digitalcoupons.refinement.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.analytics.scenarios.FilterAndSort
import com.taltelin.analytics.values.AppPageName.CouponListCoupons
import com.taltelin.analytics.values.AppPageName.CouponListMycoupons
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName.Coupons.AllCoupons
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName.Coupons.MyCouponsClipped
import com.taltelin.mobile.coupon.common.util.LegacyCouponPreferences
import com.taltelin.mobile.digitalcoupons.analytics.CouponFilterAndSortEvent
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.search.view.model.FilterCategoryCollection
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.telemetry.Telemeter

import java.util.Locale

import javax.inject.Inject

/**
 * This class represents the filtering options on the coupon list.
 */
class CouponFilterAndSortActivityFragment : AbstractFragment(), CompoundButton.OnCheckedChangeListener {

    /**
     * Set in onCreate only when a context is present; the observers and onViewCreated both use it
     * afterwards.
     */
    private lateinit var couponFilterAdapter: CouponFilterAdapter

    @Inject
    lateinit var telemeter: Telemeter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var lafSelectors: LAFSelectors

    @Inject
    lateinit var toggles: Toggles

    /**
     * Scoped to the activity, so the same instance is shared with the host and its other
     * fragments; it is created lazily through the injected factory, which must be injected before
     * first access.
     */
    private val viewModel: CouponFilterAndSortViewModel by activityViewModels(
        factoryProducer = { viewModelFactory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            couponFilterAdapter = CouponFilterAdapter(
                context = it,
                couponFilterViewModel = viewModel,
                hideStoreBasedFeatures = lafSelectors.hideStoreBasedFeatures()
            )
        }

        // True only when the page argument equals the clipped My Coupons page value and the
        // bootstrap toggle is on; it is computed once here and captured by the observer below.
        val shouldShowRedeemedCouponsFilter = arguments?.getString("PAGE_NAME") ==
                AnalyticsPageName.Coupons.MyCouponsClipped.value &&
            viewModel.isRedeemedCouponsBootstrapToggleEnabled

        // Both observers use the fragment, not its view, as lifecycle owner; each count is
        // converted with toInt before reaching the adapter.
        viewModel.redeemedCouponsCountLiveData.observe(this) { it ->
            couponFilterAdapter.setRedeemedCouponsCount(it.toInt())
        }

        // Null collections are ignored; each non-null emission rebinds the adapter with the sort,
        // expanded category and filter selections read from the view model at that moment.
        viewModel.filterCategories.observe(this) { collection: FilterCategoryCollection? ->
            if (collection != null) {
                // Passing this as the redeemed-filter listener routes toggles of that filter to
                // onCheckedChanged.
                couponFilterAdapter.bind(
                    currentSelectedSortOption = viewModel.getSelectedSortOption(),
                    filterCategoryCollection = collection,
                    currentExpandedCategoryId = viewModel.expandedCategoryId,
                    selectedClicklistFilterOption = getSelectedClicklistFilterOption(),
                    shouldShowRedeemedCouponsFilter = shouldShowRedeemedCouponsFilter,
                    currentExpandedRedeemedCouponsFilter = this,
                    isSelectedRedeemedCouponsFilterOption = viewModel.redeemedCouponsFilterPreferenceValue,
                    isRedeemedCouponsBootstrapToggleEnabled = viewModel.isRedeemedCouponsBootstrapToggleEnabled
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground; the result arrives through
        // redeemedCouponsCountLiveData.
        viewModel.getRedeemedCouponsCount()
    }

    /**
     * Reads the My Coupons clicklist selection or the general one, depending on where the screen
     * was opened from.
     */
    private fun getSelectedClicklistFilterOption(): Boolean =
        if (LegacyCouponPreferences.isFromMyCoupons(taltelinContext)) {
            viewModel.getSelectedClicklistFilterOptionForMyCoupons()
        } else {
            viewModel.getSelectedClicklistFilterOption()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_coupon_filter_and_sort, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isFromMyCoupons = LegacyCouponPreferences.isFromMyCoupons(taltelinContext)
        if (isFromMyCoupons) {
            // launchWhenResumed holds onboarding back until the lifecycle reaches RESUMED.
            lifecycleScope.launchWhenResumed {
                viewModel.startOnboarding()
            }
        }

        val filtersRecyclerView: RecyclerView = requireView()
            .findViewById(R.id.filters)
        filtersRecyclerView.adapter = couponFilterAdapter

        val applyButton: Button = requireView().findViewById(R.id.applyButton)
        applyButton.setOnClickListener { applyFiltersAndNavigateToCouponList() }

        val resetButton: Button = requireView().findViewById(R.id.resetButton)
        // Reset clears the filters for the current source, then takes the same path as apply, so
        // it also closes the screen and records an event.
        resetButton.setOnClickListener {
            viewModel.resetFilters(LegacyCouponPreferences.isFromMyCoupons(taltelinContext))
            applyFiltersAndNavigateToCouponList()
        }
    }

    private fun applyFiltersAndNavigateToCouponList() {
        // Filters are committed first so that the analytics lists below reflect the applied state.
        viewModel.applyFilters()

        // Missing arguments fall back to the All Coupons page and the Coupons component.
        val currentPageName = arguments?.getString("PAGE_NAME") ?: AllCoupons.value
        val componentName: ComponentName = arguments?.getParcelable<ComponentName>(
            "COMPONENT_NAME"
        ) ?: ComponentName.Coupons
        activity?.let {
            // Empty lists are passed on as a missing extra
            val intent = Intent().apply {
                // The safe cast to ArrayList selects the Serializable overload of putExtra, and a
                // null from ifEmpty passes through it unchanged.
                putExtra(
                    "EXTRA_FILTER_CHOICES",
                    viewModel.getFilterChoicesListForAnalytics().ifEmpty {
                        null
                    } as? ArrayList<*>
                )
                putExtra(
                    "EXTRA_FILTER_OPTIONS",
                    viewModel.getFilterOptionListForAnalytics().ifEmpty { null } as? ArrayList<*>
                )
            }
            // The result is set before onBackPressed leaves the screen, so the host receives it
            // with RESULT_OK.
            it.setResult(Activity.RESULT_OK, intent)
            it.onBackPressed()
        }

        // Null marks that no filter choices were made; the event below then reports both lists as
        // empty.
        val filterChoicesList = if (viewModel.getFilterChoicesListForAnalytics().isNotEmpty()) {
            viewModel.getFilterChoicesListForAnalytics()
        } else {
            null
        }

        telemeter.record(
            CouponFilterAndSortEvent(
                analyticsPageName = when (currentPageName) {
                    // Any page name other than the All Coupons value, including an unknown one, is
                    // reported as the clipped My Coupons page.
                    AllCoupons.value -> AllCoupons
                    else -> MyCouponsClipped
                },
                appPageName = when (currentPageName) {
                    AllCoupons.value -> CouponListCoupons
                    else -> CouponListMycoupons
                },
                componentName = when (componentName) {
                    // Any component other than Coupons is reported as MyCoupons.
                    ComponentName.Coupons -> ComponentName.Coupons
                    else -> ComponentName.MyCoupons
                },
                filterAndSortComponentName = when (componentName) {
                    ComponentName.Coupons -> FilterAndSort.ComponentName.Coupons
                    else -> FilterAndSort.ComponentName.MyCoupons
                },
                selectedSortText = viewModel.getSelectedSortText().lowercase(Locale.getDefault()),
                filterOptions = filterChoicesList?.let {
                    // Filter options are reported only when there are filter choices.
                    viewModel.getFilterOptionListForAnalytics()
                } ?: emptyList(),
                filterChoices =
                filterChoicesList ?: emptyList()
            )
        )
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Stores the redeemed-coupons filter state in the shared view model.
        viewModel.redeemedCouponsFilterPreferenceValue = isChecked
    }

    companion object {
        const val FRAGMENT_TAG = "CouponFilterAndSortActivityFragment"
        const val DEFAULT_EXPANDED_CATEGORY = ""
        /**
         * The argument keys written here are the ones onCreate and
         * applyFiltersAndNavigateToCouponList read back.
         */
        fun build(pageName: String, componentName: ComponentName): CouponFilterAndSortActivityFragment {
            val bundle = Bundle()
            bundle.putParcelable("COMPONENT_NAME", componentName)
            bundle.putString("PAGE_NAME", pageName)
            return CouponFilterAndSortActivityFragment().apply {
                arguments = bundle
            }
        }
    }
}
