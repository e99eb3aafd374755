/*
 * Implements SubComAction by forwarding each limit event to DisplayAlertAnalyticsWrapper.
 */
package com.taltelin.mobile.shoppinglist.action

import com.taltelin.mobile.analytics.DisplayAlertAnalyticsWrapper
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem

import javax.inject.Inject

class SubComActionExecutor @Inject constructor(
    val displayAlertAnalyticsWrapper: DisplayAlertAnalyticsWrapper
) : SubComAction {
    override fun sendSubComLimitAnalytics(product: ShoppingListItem, modalityType: ModalityType) {
        // The component and page are fixed to ListDetails and CartAndList.List, so every event
        // sent through this class is reported against the list details page, whichever screen
        // triggered it. Only the product and the modality type vary from call to call.
        displayAlertAnalyticsWrapper.sendSubcomLimitAnalytics(
            ComponentName.ListDetails,
            AnalyticsPageName.CartAndList.List,
            product,
            modalityType
        )
    }
}
