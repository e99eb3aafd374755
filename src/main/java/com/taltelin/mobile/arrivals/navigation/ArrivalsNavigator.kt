package com.taltelin.mobile.arrivals.navigation

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.arrivals.datamodel.CheckInOrderData
import com.taltelin.mobile.arrivals.datamodel.OnMyWayOrderData

/**
 * A simple navigator to navigate between the onMyWay and checkIn screens.
 */
public interface ArrivalsNavigator {

    /**
     * Present the checkIn screen with the provided information
     */
    public fun intentForCheckIn(
        context: Context,
        orderData: CheckInOrderData,
    ): Intent

    /**
     * Present the onMyWay with the provided information
     */
    public fun intentForOnMyWay(
        context: Context,
        orderData: OnMyWayOrderData,
    ): Intent

    /**
     * Companion object for [ArrivalsNavigator]
     */
    public companion object {

        /**
         * To open the onMyWay screen in complete state
         */
        public const val showCompleteScreen: String = "go directly to OMW complete state"

        /**
         * Extra to carry the notification ID
         */
        public const val extraNotificationId: String = "check in opened from notification"
    }
}
