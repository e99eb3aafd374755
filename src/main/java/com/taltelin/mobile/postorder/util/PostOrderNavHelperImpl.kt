/*
 * Turns navigation requests from order screens into started activities. Each method builds an
 * intent, either from the target activity's own builder or through the injected cart or arrivals
 * navigator, and starts it from the activity passed in. No state is kept between calls.
 */
package com.taltelin.mobile.postorder.util

import android.app.Activity
import com.taltelin.mobile.arrivals.datamodel.CheckInOrderData
import com.taltelin.mobile.arrivals.navigation.ArrivalsNavigator
import com.taltelin.mobile.cart.CartNavigator
import com.taltelin.mobile.modifyorder.view.ModifyOrderActivity
import com.taltelin.mobile.mypurchases.PurchaseHistoryActivity
import com.taltelin.mobile.mypurchases.PurchaseHistoryActivity.Companion.toOnMyWayOrderData
import com.taltelin.mobile.purchasehistory.analytics.PurchaseDetailsAnalyticScope
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.view.PostOrderNavHelper
import javax.inject.Inject

/**
 * Starts the screens a placed order leads to (modify, cart, its details, on my way, check in)
 * from the caller's activity.
 */
class PostOrderNavHelperImpl @Inject constructor(
    private val cartNavigator: CartNavigator,
    private val arrivalsNavigator: ArrivalsNavigator
) : PostOrderNavHelper {

    /**
     * The selected purchase goes into the modify screen's intent through its builder.
     */
    override fun launchModify(activityContext: Activity, selectedPurchase: PurchaseDetails) =
        activityContext.startActivity(ModifyOrderActivity.buildIntent(activityContext, selectedPurchase))

    override fun launchCart(activityContext: Activity) =
        activityContext.startActivity(cartNavigator.intentForCart())

    /**
     * The analytics scope may be null and is passed to the details intent unchanged.
     */
    override fun launchPurchaseDetails(
        activityContext: Activity,
        orderToShow: OrderSummary,
        analyticsScope: PurchaseDetailsAnalyticScope?
    ) = activityContext.startActivity(
        PurchaseHistoryActivity.buildDetailsIntent(activityContext, orderToShow, analyticsScope)
    )

    /**
     * The parameter order here is purchase first and activity second, the reverse of launchModify.
     * The on-my-way screen gets the purchase converted by toOnMyWayOrderData.
     */
    override fun launchOnMyWay(purchase: PurchaseDetails, activity: Activity) =
        activity.startActivity(arrivalsNavigator.intentForOnMyWay(activity, purchase.toOnMyWayOrderData()))

    /**
     * Check in takes the same on-my-way data, wrapped in CheckInOrderData.
     */
    override fun launchCheckIn(purchase: PurchaseDetails, activity: Activity) =
        activity.startActivity(
            arrivalsNavigator.intentForCheckIn(activity, CheckInOrderData(purchase.toOnMyWayOrderData()))
        )
}
