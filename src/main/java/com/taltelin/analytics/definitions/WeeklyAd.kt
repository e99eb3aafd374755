/*
 * Models a weekly-ad flyer item view as a parcelable, serializable record whose validate reports
 * blank IDs as path-qualified errors and leaves the view enum unchecked.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class WeeklyAd(
    val flyerID: String,
    val flyerItemID: String,
    val weeklyAdView: WeeklyAdView
) : Parcelable, Validatable {
    /**
     * Collects every error instead of stopping at the first, so both IDs blank under path "event"
     * yields "event.flyerID" and "event.flyerItemID". Whitespace-only IDs count as blank.
     */
    override fun validate(currentPath: String): List<ValidationError> = mutableListOf<ValidationError>().apply {
        if (flyerID.isBlank()) {
            add(ValidationError("$currentPath.flyerID", "flyerID must not be blank"))
        }
        if (flyerItemID.isBlank()) {
            add(ValidationError("$currentPath.flyerItemID", "flyerItemID must not be blank"))
        }
    }

    @Serializable
    enum class WeeklyAdView(override val value: String) : Value {
        /**
         * Each SerialName matches its value string, so the serialized name equals the exposed
         * value.
         */
        @SerialName("list view")
        ListView("list view"),

        @SerialName("print view")
        PrintView("print view")
    }
}
