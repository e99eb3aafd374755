package com.taltelin.mobile.search.analytics.model

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.search.model.SearchSource
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a screen can receive its origin through Intent extras or arguments and know which
 * flow it was opened from.
 */
@Parcelize
enum class SourceView : Parcelable {
    HOME,
    CART,
    SHOPPING_LIST,
    IN_STORE,
    MODIFY_ORDER,
    CURATED_PROMOTION,
    TOP_SELLERS,
    ORDERS,
    NONE;

    /**
     * Sources without a dedicated page, including HOME, fall back to the product search results
     * page.
     */
    fun getAnalyticPageName(): AnalyticsPageName = when (this) {
        CART -> AnalyticsPageName.CartAndList.Cart
        SHOPPING_LIST -> AnalyticsPageName.CartAndList.List
        IN_STORE -> AnalyticsPageName.HomePages.InStore
        MODIFY_ORDER -> AnalyticsPageName.ModifyOrder.Review
        else -> AnalyticsPageName.Search.ProductSearchResults
    }

    fun getBasketType(): BasketType = when (this) {
        MODIFY_ORDER -> BasketType.MODIFIABLE
        else -> BasketType.FULFILLABLE
    }

    /**
     * CART, MODIFY_ORDER, IN_STORE, CURATED_PROMOTION and TOP_SELLERS suppress the sheet; of
     * these, all but IN_STORE read modality from the intent instead.
     */
    fun shouldShowModalityBottomSheet(): Boolean {
        return this != CART &&
            this != MODIFY_ORDER &&
            this != IN_STORE &&
            this != CURATED_PROMOTION &&
            this != TOP_SELLERS
    }

    /**
     * Mirrors shouldShowModalityBottomSheet except for IN_STORE, which neither shows the sheet nor
     * reads the intent.
     */
    fun shouldGetModalityFromIntent(): Boolean = when (this) {
        CART, MODIFY_ORDER, CURATED_PROMOTION, TOP_SELLERS -> true
        else -> false
    }

    /**
     * Get the fulfillment type for the current [SourceView].
     * @param fulfillmentType The fulfillment type initially retrieved.
     * @return The fulfillment type for the current [SourceView].
     */
    fun getFulfillmentType(fulfillmentType: FulfillmentType?): FulfillmentType? = when (this) {
        // These sources drop any incoming fulfillment type, so callers get null even when a
        // non-null value is passed.
        CURATED_PROMOTION, TOP_SELLERS, HOME -> null
        else -> fulfillmentType
    }

    /**
     * Convert a SourceView object to a SearchSource object
     * @param isCategorySearch true if the search is invoked from category, false otherwise
     * @return The corresponding [SearchSource]
     */
    fun getSearchSource(isCategorySearch: Boolean): SearchSource = when {
        // Category search wins over every source except MODIFY_ORDER, so a category search from
        // CART still reports DEPARTMENT.
        isCategorySearch && this != MODIFY_ORDER -> SearchSource.DEPARTMENT
        this == SHOPPING_LIST -> SearchSource.SHOPPING_LIST
        this == CART -> SearchSource.CART
        this == MODIFY_ORDER -> SearchSource.MODIFY
        else -> SearchSource.HOME
    }
}
