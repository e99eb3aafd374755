/*
 * Each order status carries three spellings: the JSON name Gson reads and writes, the text shown
 * to users, and the key sent to the API, and these need not match.
 */
package com.taltelin.mobile.purchasehistory.model

import com.google.gson.annotations.SerializedName

public enum class OrderStatus(
    private val displayText: String,
    private val apiKey: String
) {
    /**
     * Gson writes "In Progress", but getApiKey returns "Pending".
     */
    @SerializedName(value = "In Progress")
    IN_PROGRESS(displayText = "In Progress", apiKey = "Pending"),

    /**
     * Gson reads either spelling and always writes "Canceled".
     */
    @SerializedName(value = "Canceled", alternate = ["Cancelled"])
    CANCELED(displayText = "Canceled", apiKey = "Cancelled"),

    @SerializedName(value = "Complete", alternate = ["Completed"])
    COMPLETE(displayText = "Completed", apiKey = "Completed");

    public fun getApiKey(): String {
        return apiKey
    }

    public fun getDisplayText(): String {
        return displayText
    }

    // Read both as properties and as calls; the getters take other JVM names so the two don't clash.
    public val isPending: Boolean
        @JvmName("getIsPending") get() = this == IN_PROGRESS

    public val isComplete: Boolean
        @JvmName("getIsComplete") get() = this == COMPLETE

    public val isCanceled: Boolean
        @JvmName("getIsCanceled") get() = this == CANCELED

    /**
     * These delegate to the properties above, so each pair always agrees.
     */
    public fun isPending(): Boolean = isPending
    public fun isComplete(): Boolean = isComplete
    public fun isCanceled(): Boolean = isCanceled
}
