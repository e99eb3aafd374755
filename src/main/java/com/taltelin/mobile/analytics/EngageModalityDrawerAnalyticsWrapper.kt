package com.taltelin.mobile.analytics

import com.taltelin.mobile.analytics.events.EngageModalityDrawerEvent
import com.taltelin.mobile.analytics.events.SelectModalityEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * A Wrapper class responsible for sending analytics when a user engages the modality drawer.
 */
@Deprecated("Use telemetry directly with event objects instead")
class EngageModalityDrawerAnalyticsWrapper @Inject constructor(private val telemeter: Telemeter) {

    /**
     * Sends analytics for a user engaging with the ModalityDrawer, typically when a user clicks on
     * the view to expand and look at what options are available.
     * @param pageName the page name in which the drawer open event happened.
     * @param product The full name of the selected product.
     * @param itemPosition The position of the item in the list.
     * @param componentName The component type responsible for the drawer open.
     * @param selectedCategory The category in which the item is found, if the search originated from
     * the search category.
     */
    @Deprecated("Use telemetry directly to send a EngageModalityDrawerEvent instead")
    fun sendExpandModalityAnalytics(
        pageName: AnalyticsPageName,
        product: EnrichedProduct,
        itemPosition: Int,
        componentName: ComponentName,
        selectedCategory: String? = null
    ) {

        // The parameter selectedCategory is passed as category; it stays null unless the search
        // began from a category, and the event carries that null through.
        telemeter.record(
            EngageModalityDrawerEvent(
                pageName = pageName,
                product = product,
                itemPosition = itemPosition,
                componentName = componentName,
                selectedCategory = selectedCategory
            )
        )
    }

    /**
     * Sends analytics for a user selecting the modality type of product.
     * @param pageName The page the drawer is accessed on.
     * @param product The full name of the selected product.
     * @param itemPosition The position of the item in the list.
     */
    @Deprecated("Use telemetry directly to send a SelectModalityEvent instead")
    fun sendSelectModalityAnalytics(
        pageName: AnalyticsPageName,
        product: EnrichedProduct,
        itemPosition: Int
    ) {
        // Unlike the expand event, no component name or category is recorded for a selection, only
        // page, product and list position.
        telemeter.record(
            SelectModalityEvent(
                pageName = pageName,
                product = product,
                itemPosition = itemPosition
            )
        )
    }
}
