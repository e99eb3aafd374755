/*
 * An analytics event payload for submitting sub ratings: it records counts of subs, thumbs down
 * and thumbs up, plus the component and survey involved. It can be serialized with
 * kotlinx.serialization and passed between Android components as a Parcelable. Each nested enum
 * uses the same string for its serial name and its value.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The counts are Doubles, and the scenario name, schema version and usage context default to fixed
 * strings.
 */
@Serializable
@Parcelize
public data class SubmitSubRatings(
    public val componentName: ComponentName,
    public val numberOfSubs: Double,
    public val numberThumbsDown: Double,
    public val numberThumbsUp: Double,
    public val surveyName: SurveyName,

    public val dataClassification: DataClassification? = null,

    val scenarioName: String = "submit-sub-ratings",
    val schemaVersion: String = "1.0.1",
    val usageContext: String = "submit sub ratings",
): ScenarioData, Parcelable, Validatable {
    /**
     * Returns an empty list for every instance, so this check rejects no combination of field
     * values.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        return emptyList()
    }

    @Serializable
    public enum class ComponentName(override val value: String): Value {
        @SerialName("tip shopper")
        TipShopper("tip shopper");
    }

    @Serializable
    public enum class SurveyName(override val value: String): Value {
        @SerialName("ocado")
        Ocado("ocado"),
        /**
         * The serialized form and the value keep the uppercase "IC", although the Kotlin constant
         * is Ic.
         */
        @SerialName("IC")
        Ic("IC");
    }

    /**
     * Optional on the event; when omitted, dataClassification stays null.
     */
    @Serializable
    public enum class DataClassification(override val value: String): Value {
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information");
    }
}
