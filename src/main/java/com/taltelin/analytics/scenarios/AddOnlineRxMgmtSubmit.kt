/*
 * An analytics scenario record for submitting an online prescription-management step, which can be
 * sent between Android components as a Parcelable and encoded with kotlinx.serialization. Each
 * choice is an enum whose wire string comes from its @SerialName. The fixed schema, scenario and
 * context strings sit in the class body. validate checks one cross-field rule and returns errors
 * instead of throwing, so callers decide how to react.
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
data class AddOnlineRxMgmtSubmit(
    val componentName : ComponentName,
    val patientIdentity : PatientIdentity,
    val preferredDevice : Boolean,
    val orderType : OrderType,
    val pageName : AppPageName,
    val aopmChoice : AopmChoice? = null,
    val enhancedFlow : Boolean? = null,
    val dataClassification : DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {

    /**
     * Body properties with fixed initializers are left out of the parcel and rebuilt with the same
     * constant when the object is recreated.
     */
    @IgnoredOnParcel
    val schemaVersion: String = "1.0.0"

    @IgnoredOnParcel
    val scenarioName: String = "add-online-rx-mgmt-submit"

    @IgnoredOnParcel
    val usageContext: String = "add online rx mgmt submit"

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("define security questions") DefineSecurityQuestions("define security questions"),
        @SerialName("add a patient to get started") AddAPatientToGetStarted("add a patient to get started"),
        @SerialName("identify your prescriber or enter rx info") IdentifyYourPrescriberOrEnterRxInfo("identify your prescriber or enter rx info"),
        @SerialName("enter rx info") EnterRxInfo("enter rx info")
    }

    @Serializable
    enum class PatientIdentity(override val value: String) : Value {
        @SerialName("self") Self("self"),
        @SerialName("child") Child("child"),
        @SerialName("pet") Pet("pet"),
        @SerialName("other adult") OtherAdult("other adult")
    }

    @Serializable
    enum class OrderType(override val value: String) : Value {
        @SerialName("retail") Retail("retail"),
        @SerialName("mail order") MailOrder("mail order"),
        @SerialName("additional data") AdditionalData("additional data")
    }

    @Serializable
    enum class AopmChoice(override val value: String) : Value {
        @SerialName("identify your prescriber") IdentifyYourPrescriber("identify your prescriber"),
        @SerialName("enter script info") EnterScriptInfo("enter script info")
    }

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        /**
         * These labels are title case, unlike the other enums, and must stay exact for anything
         * that matches on them.
         */
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information")
    }

    /**
     * Returns an empty list when valid; currentPath prefixes the field name, so "event" reports
     * "event.enhancedFlow".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()

        // Only DefineSecurityQuestions needs enhancedFlow set, and false satisfies the rule just
        // as true does.
        if (componentName == ComponentName.DefineSecurityQuestions && enhancedFlow == null) {
            errors.add(
                ValidationError(
                    "$currentPath.enhancedFlow",
                    "if componentName is DefineSecurityQuestions, enhancedFlow must not be null"
                )
            )
        }

        return errors
    }
}
