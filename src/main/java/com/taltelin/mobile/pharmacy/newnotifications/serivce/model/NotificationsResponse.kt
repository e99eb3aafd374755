/*
 * Top-level body of the notifications endpoint, holding the per-user notification groups under the
 * "userNotifications" key.
 */
package com.taltelin.mobile.pharmacy.newnotifications.serivce.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class NotificationsResponse(
    @SerializedName("userNotifications")
    @Expose
    val userNotifications: List<UserNotification>,
)
