/*
 * Defines the analytics payload for a confirm-modification scenario, which can be passed between
 * Android components as a Parcelable and encoded with kotlinx.serialization. The fixed scenario
 * name, schema version and usage context are set in the class body rather than the constructor.
 * validate reports every problem with the basket and order IDs instead of stopping at the first.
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
data class ConfirmModification(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val basketID: String,
    val orderID: String,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    /**
     * Not written to the parcel, so on unparceling this value comes back from its initializer.
     */
    @IgnoredOnParcel
    val scenarioName: String = "confirm-modification"

    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"

    @IgnoredOnParcel
    val usageContext: String = "confirm modification"

    @Serializable
    enum class ComponentName(override val value: String): Value {
        /**
         * The serial name equals value, so the serialized form and the Value string match.
         */
        @SerialName("modify order")
        ModifyOrder("modify order")
    }

    @Serializable
    enum class DataClassification(override val value: String): Value {
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),

        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),

        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),

        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information")
    }

    /**
     * An empty list means valid. Each error path is prefixed with currentPath, so a root of
     * "event" gives "event.basketID".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        if (basketID.isBlank()) {
            errors.add(ValidationError("$currentPath.basketID", "basketID must not be blank"))
        }

        // "AB12" passes, while "AB-12", an empty string or 21 characters fail.
        if (!"^[A-Za-z0-9]{1,20}$".toRegex().matches(orderID)) {
            errors.add(ValidationError("$currentPath.orderID", "orderID must match the pattern ^[A-Za-z0-9]{1,20}$"))
        }
        return errors
    }
}
