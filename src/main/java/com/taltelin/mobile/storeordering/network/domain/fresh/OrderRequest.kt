/*
 * Describes the body of an order submission: contact and loyalty details, notification choices and
 * the department groups with their items, each serialized under its JSON name.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When Moshi reads this class, absent keys fall back to the defaults, such as Status 1.
 * orderDepartmentGroupReq has no default, so it must be present.
 */
@JsonClass(generateAdapter = true)
data class OrderRequest(
    @Json(name = "GUID")
    var userId: String? = null,
    @Json(name = "UserName")
    var userName: String? = null,
    @Json(name = "UserEmail")
    var userEmail: String? = null,
    @Json(name = "UserPhone")
    var userPhone: String? = null,
    @Json(name = "TaltelinPlusCard")
    var loyaltyCard: String? = null,
    @Json(name = "SendText")
    var isSubscribeSMSNotification: Boolean = false,
    @Json(name = "SendEmail")
    var isSubscribeEmailNotification: Boolean = false,
    @Json(name = "OrderSource")
    val source: String = "Android flagship",
    @Json(name = "Status")
    val status: Int = 1,
    @Json(name = "DepartmentGroupWithOrderItems")
    var orderDepartmentGroupReq: List<DepartmentGroupRequest>
)
