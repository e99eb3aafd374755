package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data for the "perform-better" scenario.
 *
 * @property schemaVersion Data schema version.
 * @property scenarioName The name of the scenario.
 * @property usageContext The name of the context in which the scenario is used. E.g. page name,
 *      modal, etc.
 * @property performanceElement The name of the element for which performance is tested. E.g. card,
 *      button, etc.
 * @property componentName The name of the component for which performance is tested.
 * @property dataClassification The data classification.
 */
@Serializable
@Parcelize
data class PerformBetter(
    val componentName: ComponentName,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    /**
     * Declared in the body, not the constructor, so it is not parcelled; every instance gets this
     * same fixed name.
     */
    @IgnoredOnParcel
    val scenarioName: String = "perform-better"

    /**
     * Fixed per class; changing it alters the version string every instance reports.
     */
    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"

    @IgnoredOnParcel
    val usageContext: String = "perform better"

    @IgnoredOnParcel
    val performanceElement: String = "lazy load"

    /**
     * Both properties are typed enums and the classification may be null, so there is nothing to
     * reject and the list is always empty.
     */
    override fun validate(currentPath: String): List<ValidationError> = emptyList()

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        // The serial name must equal value so JSON output and Value.value carry the same string;
        // renaming the constant changes neither.
        @SerialName("you might also like")
        YouMightAlsoLike("you might also like"),

        @SerialName("similar items")
        SimilarItems("similar items"),
    }

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        /**
         * Null classification is allowed, and the default is null.
         */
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
