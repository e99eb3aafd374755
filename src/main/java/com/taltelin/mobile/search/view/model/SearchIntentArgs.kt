package com.taltelin.mobile.search.view.model

import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.model.SearchPageType

/**
 * Additional arguments for search view model.
 *
 * @property fulfillmentType Fulfillment method used in the search
 * @property excludeMostRelevantCoupons Exclude top relevant coupons from search results
 * @property categoryId Category ID filter param
 * @property categoryName Category name filter param
 * @property orderId Order ID
 * @property isModalityDrawerVisible True if the modality drawer is visible.
 * @property modalityType Modality type used in the search
 * @property componentName The name of the component.
 * @property pageName The name of the page.
 * @property searchPageType The type of the search page.
 * @property sourceView Source view type
 *
 */
class SearchIntentArgs(
    val fulfillmentType: FulfillmentType? = null,
    val excludeMostRelevantCoupons: Boolean = false,
    val categoryName: String? = null,
    val categoryId: String? = null,
    val orderId: String? = null,
    val modalityType: ModalityType? = null,
    val isModalityDrawerVisible: Boolean = false,
    val componentName: String = "",
    val pageName: String = "",
    val searchPageType: SearchPageType = SearchPageType.DEEP_SEARCH,
    val sourceView: SourceView = SourceView.NONE
)
