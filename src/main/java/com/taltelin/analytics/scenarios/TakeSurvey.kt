/*
 * Describes one "take survey" analytics event as an immutable value that can be written with
 * kotlinx.serialization and passed through Android parcels. The constructor carries the survey's
 * component, name and page, plus optional feedback, question, version and data classification.
 * Fixed scenario metadata sits in the class body. A caller runs validate to collect rule
 * violations before relying on the event. The nested enums limit each coded field to a fixed set
 * of strings.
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

@Parcelize
@Serializable
data class TakeSurvey(
    val componentName: ComponentName,
    val surveyName: SurveyName,
    val pageName: AppPageName,
    val surveyFeedback: SurveyFeedback? = null,
    val surveyQuestion: String? = null,
    val takeTheSurvey: Boolean? = null,
    val surveyVersion: String? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    val scenarioName: String = "take-survey"
    val schemaVersion: String = "1.0.5"
    val usageContext: String = "take survey"
    val myAction: String? = "take survey"
    /**
     * Collects every broken rule instead of stopping at the first one, so a ShareFeedback event
     * missing both the question and the version gets two errors. Each error path adds the field
     * name to currentPath, so "event" becomes "event.surveyQuestion". Only ShareFeedback is
     * checked here, so other survey names always return an empty list.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val validationResults: MutableList<ValidationError> = mutableListOf()
        if (surveyName == SurveyName.ShareFeedback && surveyQuestion == null) {
            validationResults += ValidationError("$currentPath.surveyQuestion", "if surveyName is ShareFeedback, surveyQuestion must not be null");
        }
        if (surveyName == SurveyName.ShareFeedback && surveyVersion == null) {
            validationResults += ValidationError("$currentPath.surveyVersion", "if surveyName is ShareFeedback, surveyVersion must not be null");
        }
        return validationResults
    }

    /**
     * Each constant's SerialName matches its value string, so the serialized text and Value.value
     * agree. Editing one without the other would make them differ.
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("order confirmation") OrderConfirmation("order confirmation"),
        @SerialName("optup insights") OptupInsights("optup insights"),
        @SerialName("taltelin ar") TaltelinAr("taltelin ar"),
        @SerialName("taltelin pay") TaltelinPay("taltelin pay"),
        @SerialName("taltelin pay fuel") TaltelinPayFuel("taltelin pay fuel"),
        @SerialName("scan bag go checkout") ScanBagGoCheckout("scan bag go checkout"),
        @SerialName("order details") OrderDetails("order details"),
    }

    @Serializable
    enum class SurveyFeedback(override val value: String) : Value {
        @SerialName("negative") Negative("negative"),
        @SerialName("positive") Positive("positive"),
        @SerialName("wyzerr substitutions") WyzerrSubstitutions("wyzerr substitutions"),
        /**
         * Kotlin identifiers cannot start with a digit, hence the underscore. The serialized form
         * stays "1 star".
         */
        @SerialName("1 star") _1Star("1 star"),
        @SerialName("2 stars") _2Stars("2 stars"),
        @SerialName("3 stars") _3Stars("3 stars"),
        @SerialName("4 stars") _4Stars("4 stars"),
        @SerialName("5 stars") _5Stars("5 stars"),
        @SerialName("no feedback available") NoFeedbackAvailable("no feedback available"),
    }

    @Serializable
    enum class SurveyName(override val value: String) : Value {
        @SerialName("share feedback") ShareFeedback("share feedback"),
        @SerialName("wyzerr substitutions") WyzerrSubstitutions("wyzerr substitutions"),
        @SerialName("taltelin ar app test survey") TaltelinArAppTestSurvey("taltelin ar app test survey"),
        @SerialName("taltelin pay survey") TaltelinPaySurvey("taltelin pay survey"),
        @SerialName("taltelin pay fuel survey") TaltelinPayFuelSurvey("taltelin pay fuel survey"),
        @SerialName("scan bag go survey") ScanBagGoSurvey("scan bag go survey"),
        @SerialName("review your expereince earn a reward") ReviewYourExpereinceEarnAReward("review your expereince earn a reward"),
    }

    /**
     * This enum is only used by the optional dataClassification property, which is null unless the
     * caller sets it.
     */
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information"),
    }
}
