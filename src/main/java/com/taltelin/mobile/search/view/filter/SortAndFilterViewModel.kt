package com.taltelin.mobile.search.view.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.commons.domains.SearchFilter
import com.taltelin.mobile.commons.service.Brand
import com.taltelin.mobile.commons.service.Diet
import com.taltelin.mobile.commons.service.MoreOptions
import com.taltelin.mobile.commons.service.Nutrition
import com.taltelin.mobile.commons.service.WaysToShop
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.search.analytics.usecase.UseCaseSearchAnalytics
import com.taltelin.mobile.search.model.DeepSearchRequest
import com.taltelin.mobile.search.model.FilterActionType
import com.taltelin.mobile.search.model.FilterLoadingState
import com.taltelin.mobile.search.model.ProductSearchResultData
import com.taltelin.mobile.search.model.RelevantFilters
import com.taltelin.mobile.search.model.SortAndFilterData
import com.taltelin.mobile.search.model.SortItem
import com.taltelin.mobile.search.model.ViewState
import com.taltelin.mobile.search.repository.SearchRepository
import com.taltelin.mobile.search.view.filter.model.SortAndFilterActivityArgs
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.user.domain.UserScopeIds
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The sort and filter screen's state: the sort and filters chosen so far, and the filters the
 * search still offers with them (fetched again after each change, so only choices that keep
 * results are shown).
 */
@Suppress("LongParameterList")
class SortAndFilterViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val useCaseSearchAnalytics: UseCaseSearchAnalytics,
    private val lafSelectors: LAFSelectors,
    private val toggles: Toggles,
    private val userScopeIds: UserScopeIds,
    private val applicationEnvironmentComponent: ApplicationEnvironmentComponent,
    private val taltelinBanner: TaltelinBanner,
    private val telemeter: Telemeter,
    private val abacus: Abacus
) : ViewModel() {

    private var deepSearchRequest = DeepSearchRequest()

    var categoryId: String? = null
        private set
    var categoryName: String? = null
        private set

    /** The chosen sort and filters; applied to the search when the customer taps apply. */
    var sortAndFilterData = SortAndFilterData()
        private set

    /** The ways to shop offered: as the search's default fulfillment, without the store's where it is hidden. */
    val waysToShop: List<WaysToShop>
        get() = if (lafSelectors.hideStoreBasedFeatures()) listOf(WaysToShop.delivery, WaysToShop.ship)
        else listOf(WaysToShop.inStore, WaysToShop.pickUp, WaysToShop.delivery, WaysToShop.ship)

    /** The filters the customer applied; set when apply is tapped. */
    internal val _filtersAppliedLiveData = MutableLiveData<SortAndFilterData>()
    val filtersAppliedLiveData: LiveData<SortAndFilterData> = _filtersAppliedLiveData

    /** The last result fetched after the filters were applied. */
    var cachedSearchResultData: ProductSearchResultData? = null

    private val _relevantFiltersLiveData =
        MutableLiveData<ViewState<RelevantFilters, FilterLoadingState, String>>()
    val relevantFiltersLiveData: LiveData<ViewState<RelevantFilters, FilterLoadingState, String>> =
        _relevantFiltersLiveData

    /** Takes the search and its applied filters, and fetches the filters it offers. */
    fun init(args: SortAndFilterActivityArgs) {
        deepSearchRequest = args.deepSearchRequest
        categoryId = args.categoryId
        categoryName = args.categoryName
        sortAndFilterData = args.appliedFilters.copy(
            brands = args.appliedFilters.brands.toMutableList(),
            nutritions = args.appliedFilters.nutritions.toMutableList(),
            diets = args.appliedFilters.diets.toMutableList(),
            moreOptions = args.appliedFilters.moreOptions.toMutableList(),
            waysToShop = args.appliedFilters.waysToShop.toMutableList()
        )
        fetchRelevantFilters(FilterActionType.FETCH)
    }

    /**
     * Runs the search with the chosen sort and filters (first page, with facets) and posts the
     * filters its result offers.
     */
    fun fetchRelevantFilters(actionType: FilterActionType) {
        _relevantFiltersLiveData.value = ViewState.Loading(FilterLoadingState(actionType))
        val request = deepSearchRequest.copy(
            startingIndex = 0,
            sortItem = sortAndFilterData.sortItem,
            sortTypeQuery = sortAndFilterData.sortItem?.searchQuery,
            finalFilterHierarchy = sortAndFilterData.departmentHierarchy.takeIf { it.isNotEmpty() },
            searchFilter = sortAndFilterData.toSearchFilter()
        )
        viewModelScope.launch {
            val response = if (request.searchTerm.isEmpty() && categoryId != null) {
                searchRepository.performCategorySearch(request.copy(taxNumber = categoryId), BasketType.FULFILLABLE)
            } else {
                searchRepository.performDeepSearch(request, BasketType.FULFILLABLE)
            }
            if (response == null) {
                FetchRelevantFiltersErrorLambda(_relevantFiltersLiveData)(null)
            } else {
                response.either(
                    FetchRelevantFiltersErrorLambda(_relevantFiltersLiveData),
                    FetchRelevantFiltersSuccessLambda(actionType, this@SortAndFilterViewModel, _relevantFiltersLiveData)
                )
            }
        }
    }

    /** Drops the chosen filters that the new result no longer offers. */
    fun updateSelectedFiltersBasedOnRelevantFilters(relevantFilters: RelevantFilters) {
        sortAndFilterData.brands.retainAll(relevantFilters.brands)
        sortAndFilterData.nutritions.retainAll(relevantFilters.nutritions)
        sortAndFilterData.diets.retainAll(relevantFilters.diets)
        sortAndFilterData.moreOptions.retainAll(relevantFilters.moreOptions)
    }

    fun toggleBrand(brand: Brand) = applyFilterChange { ToggleBrandLambda(brand)(it.brands) }

    fun toggleNutrition(nutrition: Nutrition) = applyFilterChange { ToggleNutritionLambda(nutrition)(it.nutritions) }

    fun toggleDiet(diet: Diet) = applyFilterChange { ToggleDietLambda(diet)(it.diets) }

    fun toggleMoreOptions(moreOptions: MoreOptions) =
        applyFilterChange { ToggleMoreOptionsLambda(moreOptions)(it.moreOptions) }

    fun toggleWaysToShop(waysToShop: WaysToShop) =
        applyFilterChange { ToggleWaysToShopLambda(waysToShop)(it.waysToShop) }

    fun applySortItem(sortItem: SortItem) = applyFilterChange { ApplySortByOptionLambda(sortItem)(it) }

    /** Clears every sort and filter choice. */
    fun resetFilters() {
        sortAndFilterData = SortAndFilterData()
        fetchRelevantFilters(FilterActionType.RESET)
    }

    /** Hands the chosen sort and filters to the screen, which returns them to the search. */
    fun applyFilters() {
        _filtersAppliedLiveData.value = sortAndFilterData
    }

    private inline fun applyFilterChange(change: (SortAndFilterData) -> Unit) {
        change(sortAndFilterData)
        fetchRelevantFilters(FilterActionType.APPLY)
    }

    private fun SortAndFilterData.toSearchFilter() = SearchFilter(
        isOnlyMegaEventItems = false,
        shouldIncludeFacets = true,
        brands = brands.toMutableList(),
        nutritions = nutritions.toMutableList(),
        waysToShop = waysToShop.toMutableList(),
        diets = diets.toMutableList(),
        moreOptions = moreOptions.toMutableList()
    )
}
