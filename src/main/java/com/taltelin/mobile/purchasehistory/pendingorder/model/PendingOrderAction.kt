/*
 * Lists the buttons a pending order card can show; each pairs a label string resource with an
 * enabled flag, and the Disabled variants reuse the same label with enabled set to false.
 */
package com.taltelin.mobile.purchasehistory.pendingorder.model

import androidx.annotation.StringRes

enum class PendingOrderAction(
    @StringRes val displayRes: Int,
    val enabled: Boolean = true
) {
    OnMyWay(R.string.my_purchases_action_on_my_way),
    OnMyWayDisabled(R.string.my_purchases_action_on_my_way, enabled = false),
    ImHere(R.string.my_purchases_action_check_in),
    ImHereDisabled(R.string.my_purchases_action_check_in, enabled = false),
    ImHereChangeSpot(R.string.my_purchases_action_edit_check_in),
    ImHereChangeVehicle(R.string.my_purchases_action_edit_check_in_vehicle),
    ModifyEnabled(R.string.my_purchases_action_modify_this_order)
}
