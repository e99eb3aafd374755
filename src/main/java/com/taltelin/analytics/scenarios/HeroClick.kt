/*
 * Models a hero-click analytics event: which hero component was clicked, the item's index, a usage
 * context, the page, and an optional exit link and data classification. The class can be encoded
 * with kotlinx.serialization and passed between Android components as a Parcelable. Only the
 * constructor properties are parceled; the scenario name and schema version are fixed constants.
 * Callers run validate to get a list of problems, which is empty when the event is valid.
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
data class HeroClick(
    val componentName: ComponentName,
    val itemIndex: Long,
    val usageContext: String,
    val pageName: AppPageName,
    val exitLink: String? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    /**
     * Declared in the body, so it is not parceled and is reset to this constant when the object is
     * rebuilt.
     */
    @IgnoredOnParcel
    val scenarioName: String = "hero-click"

    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"

    /**
     * Only usageContext is checked; e.g. currentPath "event" with usageContext "  " yields one
     * error at "event.usageContext".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val list = mutableListOf<ValidationError>()
        if (usageContext.isBlank()) {
            list.add(ValidationError("$currentPath.usageContext", "usageContext must not be blank"))
        }
        return list
    }

    /**
     * Each SerialName matches its value, so the encoded string and Value.value agree, e.g.
     * HomeHero is "home hero".
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("home hero")
        HomeHero("home hero"),

        @SerialName("topic hero")
        TopicHero("topic hero"),

        @SerialName("brand hero")
        BrandHero("brand hero"),

        @SerialName("new items hero")
        NewItemsHero("new items hero"),

        @SerialName("department hero")
        DepartmentHero("department hero"),

        @SerialName("little clinic hero")
        LittleClinicHero("little clinic hero"),

        @SerialName("amp hero")
        AmpHero("amp hero"),

        @SerialName("wine hero")
        WineHero("wine hero")
    }

    /**
     * Uses the same naming scheme; the field stays null when no classification is given.
     */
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
