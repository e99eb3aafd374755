/*
 * Models one "make a good impression" analytics scenario that kotlinx.serialization can encode and
 * Android can pass as a Parcelable. Optional fields default to null, and validate checks only
 * espotName. The nested enums give each constant a serial name equal to its value string. The
 * scenario name, schema version and usage context are fixed for every instance.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.MakeAGoodImpressionMonetization
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MakeAGoodImpression(
    val componentName: ComponentName,
    val espotName: String,
    val pageName: AppPageName,
    val itemIndex: Long? = null,
    val monetization: MakeAGoodImpressionMonetization? = null,
    val slotId: String? = null,
    val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {

    /**
     * Returns a new list each call, where an empty list means valid; with currentPath "event", a
     * blank name yields path "event.espotName".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        // isBlank also rejects whitespace-only names such as "  ", not just empty ones.
        if (espotName.isBlank()) {
            errors.add(ValidationError("$currentPath.espotName", "espotName must not be blank"))
        }
        return errors
    }

    @Serializable
    enum class ComponentName(override val value: String): Value {
        /**
         * Each serial name equals the constant's value, so serialized text and Value.value agree;
         * new constants need both set alike.
         */
        @SerialName("espot")
        Espot("espot"),
        @SerialName("carousel name")
        CarouselName("carousel name")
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

    /**
     * Declared in the body rather than the constructor, so data class equals, copy and Parcelize
     * ignore these.
     */
    val scenarioName = "make-a-good-impression"
    val schemaVersion = "1.1.0"
    val usageContext = "make a good impression"

}
