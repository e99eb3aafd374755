/*
 * Describes an analytics event for a click on an espot component. It is a data class that
 * kotlinx.serialization can serialize and that can be passed between Android components as a
 * Parcelable. The four required constructor fields name the component, espot, page and usage
 * context, and the remaining fields default to null. Callers can run validate to collect errors
 * before the event is used.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.EspotClickMonetization
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class EspotClick(
    val componentName: ComponentName,
    val espotName: String,
    val pageName: AppPageName,
    val usageContext: UsageContext,
    val altEspotName: String? = null,
    val itemIndex: Long? = null,
    val monetization: EspotClickMonetization? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    /**
     * These are declared in the body rather than the constructor, so every instance carries the
     * same fixed scenario name and schema version.
     */
    @Serializable
    val scenarioName: String = "espot-click"
    @Serializable
    val schemaVersion: String = "1.2.2"

    /**
     * Each constant's SerialName equals its value, so the serialized name and Value.value stay the
     * same string; change both together.
     */
    @Serializable
    enum class ComponentName(override val value: String): Value {
        @SerialName("espot") Espot("espot"),
        @SerialName("dynamic espot") DynamicEspot("dynamic espot"),
        @SerialName("espot carousel") EspotCarousel("espot carousel")
    }

    @Serializable
    enum class UsageContext(override val value: String): Value {
        @SerialName("start my cart") StartMyCart("start my cart"),
        @SerialName("start my list") StartMyList("start my list"),
        @SerialName("espot click") EspotClick("espot click")
    }

    @Serializable
    enum class DataClassification(override val value: String): Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information")
    }

    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        // isBlank treats empty and whitespace-only names as missing; for currentPath "event", the
        // error path is "event.espotName".
        if (espotName.isBlank()) {
            errors.add(ValidationError("$currentPath.espotName", "espotName must not be blank"))
        }
        // An empty list means the event is valid; espotName is the only field checked.
        return errors
    }
}
