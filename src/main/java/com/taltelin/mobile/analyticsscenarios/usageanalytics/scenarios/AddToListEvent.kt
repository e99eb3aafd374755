/*
 * Pairs each add-to-list scenario with its EventName; both cases are single objects carrying no
 * per-call data.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName

sealed class AddToListEvent(
    val value: EventName
) {
    object AddToList: AddToListEvent(
        value = EventName.AddToList
    )
    object AddAllToList1: AddToListEvent(
        value = EventName.AddAllToList1
    )
}
