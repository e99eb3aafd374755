/*
 * Models the analytics payload for a submitted rating: a complaint reason, component, haveSubs
 * flag, survey, star value and optional data classification. The class is kotlinx-serializable and
 * Android Parcelable, so one instance can be encoded or passed between components. Each enum
 * constant holds its wire string twice: @SerialName sets the serialized form and the value
 * property supplies it through Value.
 */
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
 * dataClassification defaults to null, so callers may omit it, while the other five parameters are
 * required.
 */
@Serializable
@Parcelize
data class SubmitRating(
    val complaintReason: ComplaintReason,
    val componentName: ComponentName,
    val haveSubs: Boolean,
    val surveyName: SurveyName,
    val toolValue: ToolValue,
    val dataClassification: DataClassification? = null
): ScenarioData, Parcelable, Validatable {
    @IgnoredOnParcel
    val scenarioName: String = "submit-rating"
    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"
    @IgnoredOnParcel
    val usageContext: String = "submit rating"

    /**
     * Returns an empty list for every currentPath, so no field is checked here.
     */
    override fun validate(currentPath: String): List<ValidationError> = emptyList()

    @Serializable
    enum class ComplaintReason(override val value: String): Value {
        @SerialName("wrong item")
        WrongItem("wrong item"),
        @SerialName("missing item")
        MissingItem("missing item"),
        @SerialName("damaged item")
        DamagedItem("damaged item"),
        @SerialName("poor substitution")
        PoorSubstitution("poor substitution"),
        @SerialName("poor service")
        PoorService("poor service"),
        @SerialName("other")
        Other("other")
    }

    @Serializable
    enum class ComponentName(override val value: String): Value {
        @SerialName("tip shopper")
        TipShopper("tip shopper")
    }

    @Serializable
    enum class SurveyName(override val value: String): Value {
        @SerialName("ocado")
        Ocado("ocado"),
        /**
         * The constant name Ic differs in case from its wire string, so IC is what gets
         * serialized.
         */
        @SerialName("IC")
        Ic("IC")
    }

    @Serializable
    enum class ToolValue(override val value: String): Value {
        /**
         * The leading underscore is needed because Kotlin identifiers cannot begin with a digit,
         * and the serialized form is still "1 star".
         */
        @SerialName("1 star")
        _1Star("1 star"),
        @SerialName("2 stars")
        _2Stars("2 stars"),
        @SerialName("3 stars")
        _3Stars("3 stars"),
        @SerialName("4 stars")
        _4Stars("4 stars"),
        @SerialName("5 stars")
        _5Stars("5 stars")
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
}
