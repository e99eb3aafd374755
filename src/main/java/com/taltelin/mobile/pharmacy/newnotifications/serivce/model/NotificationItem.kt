/*
 * Gson model for one notification entry: its type, its message text and an optional tracking link.
 */
package com.taltelin.mobile.pharmacy.newnotifications.serivce.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class NotificationItem(
    @SerializedName("type")
    @Expose
    val notificationType: NotificationType,
    @Expose
    val message: String,
    @SerializedName("url")
    @Expose
    val trackingUrl: String?,
)
