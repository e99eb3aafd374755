/*
 * Turns search-screen events into calls on SearchAnalyticsWrapper. It maps this class's parameter
 * names onto the wrapper's and fills in values the search screens never supply: the category name
 * is always null and a deep search is never a broader category search. Most methods forward their
 * arguments unchanged. The error event and the product view pick fallbacks: a null error gives
 * status code -1 and no URL, and a null productSearchId falls back to searchId. The coupon manager
 * is field-injected after construction, so sendCouponAnalytics must only run once injection has
 * finished, otherwise the lateinit access throws UninitializedPropertyAccessException.
 */
package com.taltelin.mobile.search.analytics.usecase

import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.commons.data.model.SearchErrorData
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithCoupons
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticActionManager
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.commons.service.FilterDataResult
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.search.analytics.SearchAnalyticsWrapper
import com.taltelin.mobile.search.analytics.model.EmpathyClickEvent
import com.taltelin.mobile.search.analytics.model.SearchResultsAnalytics
import javax.inject.Inject

/**
 * The search analytics a search screen sends (results shown, product viewed, search failed), in
 * the terms of its search results; [SearchAnalyticsWrapper] records the events.
 */
class UseCaseSearchAnalytics @Inject constructor(
    private val searchAnalyticsWrapper: SearchAnalyticsWrapper
) {

    /**
     * A failed search: the request's URL and status come from [error] (none when it is unknown).
     */
    fun sendSearchErrorAnalytics(
        error: SearchErrorData?,
        errorDescription: String,
        errorCategory: ErrorCategory,
        componentName: ComponentName
    ) = searchAnalyticsWrapper.sendSearchErrorAnalytics(
        httpUrl = error?.url,
        httpStatusCode = error?.statusCode ?: -1,
        errorDescription = errorDescription,
        searchErrorCategory = errorCategory,
        componentName = componentName
    )

    /**
     * The results of a search were shown; [isLaFSearch] marks a search made on the in-store map.
     */
    fun sendDeepSearchAnalytics(
        results: SearchResultsAnalytics,
        eventSource: String?,
        empathyClickEvent: EmpathyClickEvent? = null,
        isLaFSearch: Boolean = false
    ) = searchAnalyticsWrapper.sendDeepSearchAnalytics(
        productSearchId = results.productSearchId,
        searchType = results.searchType,
        searchTerm = results.searchTerm,
        categoryName = null,
        foundCount = results.resultsCount,
        isBroaderCategorySearch = false,
        eventSource = eventSource,
        empathyClickEvent = empathyClickEvent,
        isFromShoppingList = results.isFromShoppingList,
        isFromMapSearch = isLaFSearch,
        isPartialAvailable = results.isPartialResultsAvailable,
        impressionData = results.searchImpressionData
    )

    /**
     * A product of the results was opened at [itemPosition].
     */
    @Suppress("LongParameterList", "UnusedParameter")
    suspend fun sendViewProductAnalytics(
        vtmModality: Boolean,
        enrichedProduct: EnrichedProduct,
        itemPosition: Int,
        isVoiceSearch: Boolean,
        searchType: Int,
        searchId: String?,
        productSearchId: String?,
        searchTerm: String,
        modality: ModalityType?,
        searchFilters: FilterDataResult?,
        empathyClickEvent: EmpathyClickEvent?,
        isLaFSearch: Boolean,
        multimodalSearchReasonCodes: List<String>
    ) = searchAnalyticsWrapper.sendViewProductAnalytics(
        product = enrichedProduct,
        itemPosition = itemPosition,
        productSearchId = productSearchId ?: searchId,
        searchType = searchType,
        categoryName = null,
        searchTerm = searchTerm,
        modalityType = modality,
        filterDataResult = searchFilters,
        empathyClickEvent = empathyClickEvent,
        isFromMapSearch = isLaFSearch
    )

    /** The coupon analytics go through the product coupon manager, injected after construction. */
    @Inject
    lateinit var productCouponAnalyticActionManager: ProductCouponAnalyticActionManager

    /**
     * Suspends while the wrapper records the engagement event; the usage context is passed through
     * as given.
     */
    suspend fun sendUserEngagementAnalytics(usageContext: String) =
        searchAnalyticsWrapper.sendUserEngagementAnalytics(usageContext)

    /**
     * Not suspending, so a click handler can call it without a coroutine; the wrapper's
     * espot-tapped scenario receives the espot as is.
     */
    fun sendEspotTappedAnalytics(espot: Espot) = searchAnalyticsWrapper.onEspotTappedScenario(espot)

    /**
     * Arguments are passed by position, so they must stay in the wrapper's order: search type,
     * category name, product, modality.
     */
    suspend fun sendSubcomLimitAnalytics(searchType: Int, categoryName: String?, product: CartProduct, modalityType: ModalityType) =
        searchAnalyticsWrapper.sendSubcomLimitAnalytics(searchType, categoryName, product, modalityType)

    /**
     * Passed by position as well; the category name may be null and is handed on unchanged.
     */
    fun sendMaxQuantityReachedAnalytics(searchType: Int, categoryName: String?) =
        searchAnalyticsWrapper.sendMaxQuantityReachedAnalytics(searchType, categoryName)

    /**
     * Builds the ProductAnalytic that callers later hand to sendCouponAnalytics or to product
     * navigation. The fourth and the last positional arguments of the wrapper are always null
     * here. Because every argument is positional, a reordering of the wrapper's parameters of the
     * same type would shift values without a compile error. This is most likely among the several
     * String? ones: categoryName, productSearchId and orderId.
     */
    @Suppress("LongParameterList")
    fun getProductAnalytic(
        searchType: Int,
        searchTerm: String,
        sourceView: SourceView,
        categoryName: String?,
        product: EnrichedProduct,
        itemPosition: Int,
        productSearchId: String?,
        orderId: String?
    ): ProductAnalytic = searchAnalyticsWrapper.getProductAnalytic(
        searchType, searchTerm, sourceView, null, categoryName, product, itemPosition, productSearchId, orderId, null
    )

    /** A coupon of a result row was acted on, on the coupon page [page]. */
    fun sendCouponAnalytics(
        page: AnalyticsScopeWithCoupons,
        action: ProductCouponAnalyticAction,
        product: EnrichedProduct,
        productAnalytic: ProductAnalytic?,
        itemPosition: Int
    ) = productCouponAnalyticActionManager.sendAnalyticEvent(page, action, product, productAnalytic, itemPosition)
}
