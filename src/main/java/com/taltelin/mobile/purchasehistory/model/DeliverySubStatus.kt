/*
 * Lists the stages of a delivery, each mapped by Gson from its lowercase JSON string.
 */
package com.taltelin.mobile.purchasehistory.model

import com.google.gson.annotations.SerializedName

enum class DeliverySubStatus {
    @SerializedName("acknowledged") Acknowledged,
    @SerializedName("picking") Picking,
    @SerializedName("delivering") Delivering,
    @SerializedName("rescheduled") Rescheduled,
}
