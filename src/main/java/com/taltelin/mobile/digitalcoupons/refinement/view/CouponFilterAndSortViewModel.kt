/*
 * Holds the state of a coupon filter and sort screen (the sort position, the ClickList toggle, the
 * selected subgroup ids per category and the expanded category) and turns repository filter groups
 * into a FilterCategoryCollection for display. Sort, toggle and selections are read from
 * preferences at construction, using the My Coupons store or the general one depending on
 * LegacyCouponPreferences.isFromMyCoupons, and applyFilters writes them back. filterCategories
 * merges the repository groups, resetFilter and one ClickList toggle, and each rebuild goes
 * through getDisplayFilterGroups. Listener callbacks from the screen change only in-memory state,
 * and the analytics getters read back the last built collection.
 */
package com.taltelin.mobile.digitalcoupons.refinement.view

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.coupon.common.util.CouponPreferences
import com.taltelin.mobile.coupon.common.util.LegacyCouponPreferences
import com.taltelin.mobile.coupon.onboarding.FeatureOnboarding
import com.taltelin.mobile.coupon.onboarding.model.OnboardingFeature
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.domain.FilterGroup
import com.taltelin.mobile.digitalcoupons.domain.FilterSubGroup
import com.taltelin.mobile.digitalcoupons.repo.CouponRepo
import com.taltelin.mobile.instore.utils.InStoreComponentUtils
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.search.view.model.CouponFilterAndSortListener
import com.taltelin.mobile.search.view.model.FilterCategory
import com.taltelin.mobile.search.view.model.FilterCategoryCollection
import com.taltelin.mobile.search.view.model.FilterGroupDataMapper
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * View Model for the coupon filter and sort options.
 */
@Suppress("DEPRECATION")
class CouponFilterAndSortViewModel @Inject constructor(
    val taltelinContext: TaltelinContext,
    private val couponRepo: CouponRepo,
    private val filterGroupDataMapper: FilterGroupDataMapper,
    val gson: Gson,
    val inStoreComponentUtils: InStoreComponentUtils,
    val couponPreferences: CouponPreferences,
    val configurationComponent: ConfigurationComponent,
    private val featureOnboarding: FeatureOnboarding,
    private val lafSelectors: LAFSelectors
) : ViewModel(), CouponFilterAndSortListener {

    /**
     * The list of selected filter subgroup options.
     */
    private var selectedCategoryOptions: HashMap<String, ArrayList<String>> = populateSelectedCategoryOptions()

    /**
     * Read once at construction, so later changes to the selector are not seen by this instance.
     */
    private val isHideStoreBasedFeaturesEnabled: Boolean = lafSelectors.hideStoreBasedFeatures()

    /**
     * Tracks the selected Clicklist filter toggle.
     */
    private val clickListFilterToggle: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        // The initial value comes from preferences; later changes come from
        // onClickListFilterToggle or resetFilters and are saved only by applyFilters.
        value = LegacyCouponPreferences.isClickListFilterToggleEnabled(taltelinContext)
    }

    /**
     * Counterpart of clickListFilterToggle for the My Coupons screen; only one of the two is added
     * as a source of filterCategories.
     */
    private val clickListFilterToggleForMyCoupons: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = LegacyCouponPreferences.isClickListFilterToggleEnabledForMyCoupons(taltelinContext)
    }

    /**
     * Written only by getRedeemedCouponsCount and exposed read-only through
     * redeemedCouponsCountLiveData.
     */
    private var redeemedCouponsCount: MutableLiveData<Int> = MutableLiveData<Int>()

    /**
     * Emits the display collection rebuilt from the sources added in init; those sources only run
     * while this has an active observer.
     */
    var filterCategories = MediatorLiveData<FilterCategoryCollection>()
    var resetFilter = MutableLiveData<Boolean>()

    /**
     * List of filter groups before modification for Clicklist filter
    **/
    var filterGroupList: List<FilterGroup> = emptyList()

    /**
     * Aliases redeemedCouponsCount as LiveData so observers cannot post values themselves.
     */
    var redeemedCouponsCountLiveData: LiveData<Int> = redeemedCouponsCount

    /**
     * Starts from the stored preference; the setter writes every new value straight through to
     * couponPreferences.
     */
    var redeemedCouponsFilterPreferenceValue = couponPreferences.redeemedCouponsFilter
        set(value) {
            field = value
            couponPreferences.redeemedCouponsFilter = value
        }

    /**
     * The coupon sort option that is selected.
     */
    private var selectedOption: Int = getSelectedSortOptionFromPreferences()

    /**
     * Empty when no category is expanded; it is passed to the mapper on each rebuild.
     */
    var expandedCategoryId = ""
        private set

    companion object {
        /**
         * Added to the analytics list whenever the redeemed coupons filter preference is on.
         */
        private const val REDEEMED_COUPONS = "Redeemed Coupons"
    }

    /**
     * Runs after every property above is initialized, so selections, toggles and the store-based
     * flag are already loaded when the sources are added.
     */
    init {
        filterCategories.addSource(getFilterGroups(isFromMyCoupons())) { result ->
            result?.let {
                // Keeps the unfiltered groups so the toggle and reset sources can rebuild without
                // querying the repository again.
                filterGroupList = it
                val displayFilterGroups = getDisplayFilterGroups(
                    if (isFromMyCoupons()) {
                        getSelectedClicklistFilterOptionForMyCoupons()
                    } else {
                        getSelectedClicklistFilterOption()
                    },
                    it
                )
                filterCategories.value = displayFilterGroups
                // Replaces the in-memory selections with those carried by the new collection and
                // saves them at once, before applyFilters is called.
                selectedCategoryOptions = displayFilterGroups.selectedCategories
                setSelectedCategoryOptions(selectedCategoryOptions)
            }
        }
        // resetFilters posts to resetFilter, so this rebuild runs on the main thread after the
        // toggle change resetFilters makes directly.
        filterCategories.addSource(
            resetFilter
        ) {
            // A reset rebuilds from filterGroupList with the same ClickList and store-based
            // filtering as the other sources.
            filterCategories.value = getDisplayFilterGroups(
                if (isFromMyCoupons()) {
                    getSelectedClicklistFilterOptionForMyCoupons()
                } else {
                    getSelectedClicklistFilterOption()
                },
                filterGroupList
            )
        }
        // The scope is checked only once here, so a later change to the My Coupons preference does
        // not swap which toggle is observed.
        if (isFromMyCoupons()) {
            filterCategories.addSource(clickListFilterToggleForMyCoupons) {
                it?.let { checked ->
                    filterCategories.value = getDisplayFilterGroups(checked, filterGroupList)
                }
            }
        } else {
            filterCategories.addSource(clickListFilterToggle) {
                it?.let { checked ->
                    filterCategories.value = getDisplayFilterGroups(checked, filterGroupList)
                }
            }
        }
    }

    fun getSelectedCategoryOptions() = selectedCategoryOptions

    /**
     * The toggle value is set first, so an active filterCategories rebuilds before the selections
     * below are pruned.
     */
    override fun onClickListFilterToggle(isChecked: Boolean) {
        if (isFromMyCoupons()) {
            clickListFilterToggleForMyCoupons.value = isChecked
        } else {
            clickListFilterToggle.value = isChecked
        }

        // Removes any ClickList-only subgroups from the selected options.
        for (entry in selectedCategoryOptions.entries) {
            // Runs on every call, whether the toggle is turned on or off, and removes the union of
            // all groups' ClickList-only ids from every category's list.
            entry.value.removeAll(
                filterGroupList.map { filterGroup ->
                    filterGroup.getClickListOnlySubGroupIds()
                }.flatten()
            )
        }
    }

    /*
        Returns the list of Filter Categories to display.
        With the ClickList toggle off, ClickList-only subgroups are left out.
        With store-based features hidden, Pickup and In Store subgroups are left out.
     */
    @VisibleForTesting
    fun getDisplayFilterGroups(clickListToggle: Boolean, result: List<FilterGroup>): FilterCategoryCollection {
        // With the toggle on, the groups are kept as given; otherwise each group is rebuilt with
        // the same id, name and allowSelectAll but only subgroups for which getClicklistFilter is
        // true.
        val groupFilteredByClickList = if (clickListToggle) {
            result
        } else {
            filterGroupList.map {
                FilterGroup(
                    it.id,
                    it.name,
                    it.subCategories.filter {
                        this.getClicklistFilter(it)
                    },
                    it.allowSelectAll
                )
            }
        }

        // Second pass on the result of the first: for example a modality group with PICKUP,
        // IN_STORE and DELIVERY subgroups keeps only DELIVERY when store-based features are
        // hidden.
        val groupFilteredByClickListAndSelectedMarketConfig = if (isHideStoreBasedFeaturesEnabled) {
            groupFilteredByClickList.map {
                FilterGroup(
                    it.id,
                    it.name,
                    it.subCategories.filter {
                        this.getStorelessMarketFilter(it)
                    },
                    it.allowSelectAll
                )
            }
        } else {
            groupFilteredByClickList
        }

        // All selected ids are flattened across categories and passed with the expanded id, so the
        // mapper can mark the selection and expansion on the rebuilt categories.
        return filterGroupDataMapper.convertFromFilterGroup(
            groups = groupFilteredByClickListAndSelectedMarketConfig,
            selectedIds = allSelectedOptions(),
            expandedCategoryId = expandedCategoryId
        ).flatten()
    }

    /**
     * Retrieves all the selected options under each category
     */
    private fun allSelectedOptions() =
        selectedCategoryOptions.values.flatten()

    /**
     * No bounds check here; the position is later used as an index into the sort label table by
     * getSelectedSortText.
     */
    override fun onCouponSortItemClick(position: Int) {
        selectedOption = position
    }

    /**
     * Collapsing any category clears the id, even when a different category was the expanded one:
     * expand "a", then collapse "b", and no category stays expanded.
     */
    override fun onExpand(categoryId: String, isExpanded: Boolean) {
        expandedCategoryId = if (isExpanded) {
            categoryId
        } else {
            ""
        }
    }

    /**
     * Ignored when the category has no parent id or no id.
     */
    override fun onSelect(filterCategory: FilterCategory, isChecked: Boolean) {
        val parentId = filterCategory.categoryParentId
        val id = filterCategory.id ?: return
        parentId?.let { categoryParentId ->
            if (isChecked) {
                // Map.getOrElse does not insert the default, so the list is stored back
                // explicitly. ArrayList.add does not check for duplicates, so checking the same id
                // twice stores it twice.
                selectedCategoryOptions.let {
                    val subCategories = it.getOrElse(categoryParentId) { ArrayList() }
                    subCategories.add(id)
                    it[categoryParentId] = subCategories
                }
            } else {
                // If the parent has no list yet, the non-local return leaves onSelect with nothing
                // to remove; otherwise only the first matching occurrence is removed.
                selectedCategoryOptions.getOrElse(categoryParentId) { return }.remove(id)
            }
        }
    }

    fun setSelectedCategoryOptions(filters: HashMap<String, ArrayList<String>>) {
        // The TypeToken keeps the generic map type so Gson serializes the nested lists with their
        // element type.
        val type = object : TypeToken<HashMap<String, ArrayList<String>>>() {}.type
        if (LegacyCouponPreferences.isFromMyCoupons(taltelinContext)) {
            LegacyCouponPreferences.setPreferenceMyCouponsFilterCategories(
                taltelinContext,
                gson.toJson(
                    filters,
                    type
                )
            )
        } else {
            LegacyCouponPreferences.setPreferenceCouponFilterCategories(
                taltelinContext,
                gson.toJson(
                    filters,
                    type
                )
            )
        }
    }

    /**
     * Collects the names of the selected subcategories in every displayed department and joins
     * them, for example "Dairy" and "Brand®" give "Dairy_Brand".
     */
    fun getFilterChoicesForAnalytics(): String {
        val filterList = ArrayList<String>()
        filterCategories.value?.allDepartments?.map { category: FilterCategory ->
            category.subCategories?.selectedSubcategories?.map {
                it?.name?.let { name -> filterList.add(name) } }
        }
        return getJoinedTextFor(filterList)
    }

    /**
     * Returns an empty list until filterCategories has a value, apart from the redeemed coupons
     * entry.
     */
    fun getFilterChoicesListForAnalytics(): List<String> {
        val filterList = ArrayList<String>()
        filterCategories.value?.allDepartments?.map { category: FilterCategory ->
            if (category.id == "modality") {
                category.subCategories?.selectedSubcategories?.map {
                    it?.id?.let { id ->
                        try {
                            // Modality ids are converted to their analytics value through
                            // ModalityType; an id that is not an enum name throws, is caught and
                            // adds nothing.
                            val modalityType = ModalityType.valueOf(id)
                            ModalityType.getAnalyticByValue(modalityType)
                        } catch (e: IllegalArgumentException) {
                            // Unknown modality values are skipped
                            null
                        }?.let {
                            analytic ->
                            filterList.add(analytic)
                        }
                    }
                }
            } else {
                // Other names lose commas and are lowercased, for example "Beer, Wine" becomes
                // "beer wine".
                category.subCategories?.selectedSubcategories?.map {
                    it?.name
                        ?.replace(",", "")
                        ?.lowercase()
                        ?.let { name -> filterList.add(name) } }
            }
        }

        // Reads the preference directly; the property setter above keeps it in step with
        // redeemedCouponsFilterPreferenceValue.
        if (couponPreferences.redeemedCouponsFilter) {
            filterList.add(REDEEMED_COUPONS)
        }
        return filterList
    }

    fun getFilterOptionForAnalytics(): String {
        val filterList = filterCategories.value?.allDepartmentNames

        return getJoinedTextFor(filterList)
    }

    /**
     * Only departments whose id is in selectedParentCategoryIds are reported, by id for modality
     * and by name otherwise.
     */
    fun getFilterOptionListForAnalytics(): List<String> {
        val filterList = ArrayList<String>()
        filterCategories.value?.let {
            it.allDepartments.map { category: FilterCategory ->
                if (it.selectedParentCategoryIds.contains(category.id)) {
                    var id: String? = null

                    if (category.id == "modality") {
                        id = category.id
                    } else {
                        id = category.name
                    }

                    id?.let { id ->
                        filterList.add(id)
                    }
                }
            }
        }
        return filterList
    }

    fun getSelectedSortText(): String {
        // selectedOption must be a valid index into the label table.
        return Coupon.COUPON_SORT_OPTIONS_LABEL[selectedOption]
    }

    private fun getSelectedSortOptionFromPreferences(): Int {
        return if (isFromMyCoupons()) {
            LegacyCouponPreferences.getCouponSortPreferenceForMyCoupons(taltelinContext)
        } else {
            // The general screen reads the integer directly from preferencesManager, defaulting to
            // position 0.
            taltelinContext.preferencesManager.getInteger("couponSort", 0)
        }
    }

    private fun getFilterGroups(
        isFromMyCoupons: Boolean
    ) =
        (if (isFromMyCoupons) {
            couponRepo.getFilterGroupsForMyCoupons()
        } else {
            couponRepo.getFilterGroups()
        }).map { groups -> groups.map { it.toFilterGroup() } }

    private fun populateSelectedCategoryOptions(): HashMap<String, ArrayList<String>> {
        val type = object : TypeToken<HashMap<String, ArrayList<String>>>() {}.type
        return (
            if (isFromMyCoupons()) {
                gson.fromJson<HashMap<String, ArrayList<String>>>(
                    LegacyCouponPreferences.getPreferenceMyCouponsFilterCategories(taltelinContext),
                    type
                )
            } else {
                gson.fromJson<HashMap<String, ArrayList<String>>>(
                    LegacyCouponPreferences.getPreferenceCouponFilterCategories(taltelinContext),
                    type
                )
            }
            ) ?: HashMap()
    }

    private fun getJoinedTextFor(textList: List<String>?): String {
        // A null list gives an empty string; otherwise items are joined with "_" and every "®" is
        // removed.
        return textList?.joinToString("_")
            ?.replace("®", "") ?: ""
    }

    private fun isFromMyCoupons(): Boolean {
        return LegacyCouponPreferences.isFromMyCoupons(taltelinContext)
    }

    /**
     * Returns the Job so callers can wait for or cancel the count; a coupon counts as redeemed
     * when lastRedemptionDate is not null.
     */
    fun getRedeemedCouponsCount(): Job = viewModelScope.launch {
        val redeemedCoupons = mutableListOf<Coupon>()
        val couponList =
            couponRepo.getMyCoupons(
                emptyList(),
                0,
                "",
                true,
                true,
                CouponRepo.TYPES_STANDARD_ONLY
            )

        couponList.forEach { coupon ->
            coupon.lastRedemptionDate?.let {
                redeemedCoupons.add(coupon)
            }
        }
        // postValue is used so the count can be delivered from whatever thread the coroutine is
        // running on.
        redeemedCouponsCount.postValue(redeemedCoupons.size)
    }

    fun getSelectedSortOption(): Int = selectedOption

    fun getSelectedClicklistFilterOption(): Boolean = clickListFilterToggle.value == true

    fun getSelectedClicklistFilterOptionForMyCoupons(): Boolean = clickListFilterToggleForMyCoupons.value == true

    /**
     * A getter with no backing field, so the configuration is checked again on each access.
     */
    val isRedeemedCouponsBootstrapToggleEnabled: Boolean get() = configurationComponent
        .isBootstrapFeatureEnabled(
            BootstrapFeatureWrapper.BootstrapFeature.SAVINGS_REDEEMED_COUPONS_V2
        )

    /**
     * Sort and toggle exist only in memory until this is called; each is saved to the store for
     * the current scope, and then the selections are saved too.
     */
    fun applyFilters() {
        if (isFromMyCoupons()) {
            LegacyCouponPreferences.setSortPreferenceForMyCoupons(
                taltelinContext,
                getSelectedSortOption()
            )
            LegacyCouponPreferences.saveClickListFilterToggleForMyCoupons(
                taltelinContext,
                getSelectedClicklistFilterOptionForMyCoupons()
            )
        } else {
            LegacyCouponPreferences.setSortPreference(taltelinContext, getSelectedSortOption())
            LegacyCouponPreferences.saveClickListFilterToggle(
                taltelinContext,
                getSelectedClicklistFilterOption()
            )
        }
        setSelectedCategoryOptions(selectedCategoryOptions)
    }

    /**
     * Clears selections and sort in memory only; nothing is saved until applyFilters. The toggle
     * defaults to on unless in-store mode is active, and only the My Coupons path also turns off
     * the redeemed coupons filter.
     */
    fun resetFilters(isFromMyCoupons: Boolean) {
        selectedCategoryOptions = HashMap()
        selectedOption = 0
        if (isFromMyCoupons) {
            redeemedCouponsFilterPreferenceValue = false
            clickListFilterToggleForMyCoupons.value = !inStoreComponentUtils.isInStoreActive()
        } else {
            clickListFilterToggle.value = !inStoreComponentUtils.isInStoreActive()
        }
        resetFilter.postValue(true)
    }

    /**
     * Starts an onboarding session within viewModelScope that runs the redeemed coupons filter
     * onboarding.
     */
    fun startOnboarding(): Job = viewModelScope.launch {
        featureOnboarding.startSession {
            launch(OnboardingFeature.RedeemedCouponsFilterOnboarding)
        }
    }

    /**
     * Determines if the filter subgroup should be shown depending on if it is a Non Clicklist and ClickList only coupon
     * @return True if the filter subgroup should be shown
     */
    fun getClicklistFilter(filterSubGroup: FilterSubGroup) =
        !filterSubGroup.clicklistOnly

    /**
     * Filters out store-based modalities
     * @return True if filter subgroup is neither Pickup nor InStore
     */
    fun getStorelessMarketFilter(filterSubGroup: FilterSubGroup) =
        filterSubGroup.id != ModalityType.PICKUP.name && filterSubGroup.id != ModalityType.IN_STORE.name
}
