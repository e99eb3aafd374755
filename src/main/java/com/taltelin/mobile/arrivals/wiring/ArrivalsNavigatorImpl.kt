/*
 * Builds the intents that open the onMyWay and check-in screens by passing each request to that
 * activity's own buildIntent, keeping no state; Dagger creates it through the empty injected
 * constructor.
 */
package com.taltelin.mobile.arrivals.wiring

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.arrivals.datamodel.CheckInOrderData
import com.taltelin.mobile.arrivals.datamodel.OnMyWayOrderData
import com.taltelin.mobile.arrivals.navigation.ArrivalsNavigator
import com.taltelin.mobile.checkin.view.CheckInActivity
import com.taltelin.mobile.onmyway.view.OnMyWayActivity
import javax.inject.Inject

/**
 * Implementation of [ArrivalsNavigator]
 */
public class ArrivalsNavigatorImpl @Inject constructor() : ArrivalsNavigator {

    /**
     * What the intent carries, including how the order data is packed, is decided by
     * OnMyWayActivity.buildIntent; check-in works the same way below.
     */
    override fun intentForOnMyWay(context: Context, orderData: OnMyWayOrderData): Intent {
       return OnMyWayActivity.buildIntent(context,orderData)
    }

    override fun intentForCheckIn(context: Context, orderData: CheckInOrderData): Intent {
        return CheckInActivity.buildIntent(context,orderData)
    }
}
