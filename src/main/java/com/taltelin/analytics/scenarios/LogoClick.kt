/*
 * Describes a single logo-click analytics event as a data class carrying which component and page
 * were clicked, plus an optional data classification that defaults to null. It can be parcelled
 * and serialized, and carries fixed scenario name, schema version and usage context strings
 * alongside the constructor values.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Logo click scenario.
 * @param componentName Name of the component
 * @param pageName Name of the page
 * @param dataClassification Data classification
 */
@Parcelize
@Serializable
data class LogoClick(
        val componentName: ComponentName,
        val pageName: AppPageName,
        val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    /**
     * These fixed strings are body properties, not constructor parameters, so Parcelize does not
     * write them; an unparcelled copy gets them again from the initializers.
     */
    val scenarioName = "logo-click"

    val schemaVersion = "1.0.1"

    val usageContext = "logo click"

    /**
     * Name of the component
     */
    @Serializable
    enum class ComponentName(override val value: String): Value {
        /**
         * The serial name equals the value string, so serialized output and value match.
         */
        @SerialName("header")
        Header("header")
    }

    /**
     * Data classification
     */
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
     * Performs no checks and returns an empty error list for any path.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val validationResult:List<ValidationError> = emptyList()
              return validationResult
    }
}
