/*
 * Turns a tapped pending order action into an analytics call followed by a navigation event that
 * carries the order's details. onActionClicked picks a flow by action, and each flow picks its
 * analytics source from fromHome and from whether index equals NO_INDEX. It then sets the matching
 * event's value for the view to observe. Disabled actions do nothing.
 */
package com.taltelin.mobile.purchasehistory.pendingorder.view

import com.taltelin.mobile.checkin.domain.CheckInAnalytics
import com.taltelin.mobile.onmyway.domain.OnMyWayScenarios
import com.taltelin.mobile.purchasehistory.analytics.PurchaseHistoryAnalytics
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.pendingorder.PendingOrderActionViewModel
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderAction
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject

class PendingOrderActionViewModelImpl @Inject constructor(
    private val analytics: PurchaseHistoryAnalytics,
    private val onMyWayScenarios: OnMyWayScenarios,
    private val checkInAnalytics: CheckInAnalytics
) : PendingOrderActionViewModel() {

    override val goToModifyEvent = SingleLiveEvent<PurchaseDetails>()
    override val goToCheckInEvent = SingleLiveEvent<PurchaseDetails>()
    override val goToOnMyWayEvent = SingleLiveEvent<PurchaseDetails>()

    override fun onActionClicked(
        details: PurchaseDetails,
        action: PendingOrderAction,
        index: Int,
        fromHome: Boolean
    ) {
        // The when covers every enum entry, so adding an action needs a branch here; all three
        // check-in variants share one flow.
        when (action) {
            PendingOrderAction.ImHere,
            PendingOrderAction.ImHereChangeSpot,
            PendingOrderAction.ImHereChangeVehicle ->
                checkInToOrder(details, fromList = index != NO_INDEX, fromHome = fromHome)

            PendingOrderAction.OnMyWay -> onMyWayToOrder(details, index, fromHome)

            PendingOrderAction.ModifyEnabled -> modifyOrder(details, index, fromHome)

            PendingOrderAction.OnMyWayDisabled,
            PendingOrderAction.ImHereDisabled -> {}
        }
    }

    /**
     * fromHome is checked first, so a home tap is logged as coming from home even when a list
     * index was passed.
     */
    private fun checkInToOrder(details: PurchaseDetails, fromList: Boolean, fromHome: Boolean) {
        when {
            // check in from the home screen action card
            fromHome -> checkInAnalytics.navigateFromHome()

            // check in from the list, not the card
            fromList -> checkInAnalytics.navigateFromList()

            // check in from the card on the details
            else -> checkInAnalytics.navigateFromDetails()
        }
        // Analytics is logged before the event is set, so the record comes before any navigation
        // the observer starts.
        goToCheckInEvent.value = details
    }

    private fun onMyWayToOrder(details: PurchaseDetails, index: Int, fromHome: Boolean) {
        when {
            // Unlike check-in, a real list index wins here: a home tap that passes index 2 is
            // logged through navigateFromList(2).
            index == NO_INDEX && fromHome -> onMyWayScenarios.navigateFromHome()
            index == NO_INDEX && !fromHome -> onMyWayScenarios.navigateFromDetails()
            else -> onMyWayScenarios.navigateFromList(index)
        }
        goToOnMyWayEvent.value = details
    }

    private fun modifyOrder(details: PurchaseDetails, index: Int, fromHome: Boolean) {
        // Same order as check-in: home first, then NO_INDEX meaning the details screen, otherwise
        // the list position.
        when {
            fromHome -> analytics.navigateToModifyFromHome(details.purchaseType)
            index == NO_INDEX -> analytics.navigateToModifyFromDetails()
            else -> analytics.navigateToModifyFromList(index)
        }
        goToModifyEvent.value = details
    }
}
