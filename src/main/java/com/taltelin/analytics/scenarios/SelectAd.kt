/*
 * Models a user selecting an ad as analytics scenario data that can be serialized, sent through a
 * Parcel and validated. Constructor fields hold the event data, constants add the scenario name,
 * schema version and usage context, and validate flags blank text fields as path-qualified errors.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SelectAd(
    val componentName: ComponentName,
    val flyerID: String,
    val nameOfAd: String,
    val pageName: AppPageName,
    val itemIndex: Long? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    /**
     * These three are left out of the Parcel, and because each has a fixed initializer, an
     * unparcelled instance gets the same values again.
     */
    @IgnoredOnParcel
    val scenarioName: String = "select-ad"
    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"
    @IgnoredOnParcel
    val usageContext: String = "select ad"

    /**
     * Collects every failure instead of stopping at the first, and an empty list means valid. With
     * currentPath "event" and a blank flyerID, the path is "event.flyerID". Whitespace-only text
     * counts as blank, and itemIndex and dataClassification are not checked.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        if (flyerID.isBlank()) {
            errors.add(ValidationError("$currentPath.flyerID", "flyerID must not be blank"))
        }
        if (nameOfAd.isBlank()) {
            errors.add(ValidationError("$currentPath.nameOfAd", "nameOfAd must not be blank"))
        }
        return errors
    }

    @Serializable
    enum class ComponentName(override val value: String): Value {
        @SerialName("weekly ad")
        WeeklyAd("weekly ad"),
        @SerialName("savings center")
        SavingsCenter("savings center")
    }

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information")
    }
}
