/*
 * Pairs an email opt-in flag with one of three categories, made Parcelable for Android and
 * encodable with kotlinx.serialization.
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
data class EmailPreferences(
    val emailPreferences: Boolean,
    val emailPreferencesCategory: EmailPreferencesCategory) :
    Parcelable, Validatable {
    /**
     * Returns no errors for any path, because neither field is checked.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        return listOf()
    }

    @Serializable
    enum class EmailPreferencesCategory(override val value: String) : Value {
        /**
         * Each SerialName repeats its constant's value string, so serialized text matches the
         * Value string.
         */
        @SerialName("monthly newsletter")
        MonthlyNewsletter("monthly newsletter"),
        @SerialName("specials and promotions")
        SpecialsAndPromotions("specials and promotions"),
        @SerialName("weekly ad")
        WeeklyAd("weekly ad")
    }
}
