/*
 * Exposes category lists from the repository to the category screen and forwards category
 * selection and view-all navigation events to search analytics. The view model keeps no state of
 * its own, so every read goes straight to the repository. Each analytics call that is launched
 * runs in viewModelScope and is cancelled if the view model is cleared first.
 */
package com.taltelin.mobile.search.view.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.search.analytics.SearchAnalyticsWrapper
import com.taltelin.mobile.search.analytics.util.AnalyticsUtil.toInitAppScenario
import com.taltelin.mobile.search.analytics.usecase.UseCaseSearchAnalytics
import com.taltelin.mobile.search.model.Category
import com.taltelin.mobile.search.repository.CategoryListRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class CategoryListViewModel @Inject constructor(
    private val repository: CategoryListRepository,
    private val searchAnalyticsWrapper: SearchAnalyticsWrapper,
    private val useCaseSearchAnalytics: UseCaseSearchAnalytics
) : ViewModel() {

    /**
     * This is a getter, not a stored value, so the repository is queried again on every access.
     */
    val categories: List<Category> get() = repository.getCategories()

    /**
     * The flag is passed through unchanged and defaults to true when the caller omits it.
     */
    fun getPrimaryCategories(isSmallDevice: Boolean = true): List<Category> =
        repository.getPrimaryCategories(isSmallDevice)

    fun sendCategorySelectedAnalytics(index: Int, categoryName: String, isInternalSearch: Boolean) {
        searchAnalyticsWrapper.sendSelectCategoryScenario(index, categoryName,
            isInternalSearch)
        // The select-category scenario above is sent right away, before this launched call.
        viewModelScope.launch {
            searchAnalyticsWrapper.initAppScenario(0.toInitAppScenario(categoryName))
        }
    }

    fun sendStartNavigateScenarioFromProductsSearch(itemIndex: Int) {
        viewModelScope.launch {
            searchAnalyticsWrapper.sendStartNavigationForViewAllCategories(itemIndex)
        }
    }
}
