/*
 * Describes one analytics scenario payload sent when the user continues in the add-online
 * prescription management flow. Four constructor fields are required, and three optional ones
 * default to null. Every enum carries the wire string twice: once in its SerialName for kotlinx
 * serialization, and once in value for the Value interface. Callers run validate to collect rule
 * violations as a list instead of exceptions.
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
data class AddOnlineRxMgmtContinue(
    val componentName: ComponentName,
    val orderType: OrderType,
    val patientIdentity: PatientIdentity,
    val pageName: AppPageName,
    val aopmChoice: AopmChoice? = null,
    val enhancedFlow: Boolean? = null,
    val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("add a patient to get started")
        AddAPatientToGetStarted("add a patient to get started"),
        @SerialName("primary account holder details")
        PrimaryAccountHolderDetails("primary account holder details"),
        @SerialName("confirm your identity")
        ConfirmYourIdentity("confirm your identity"),
        @SerialName("enter rx info")
        EnterRxInfo("enter rx info"),
        @SerialName("identify your prescriber or enter rx info")
        IdentifyYourPrescriberOrEnterRxInfo("identify your prescriber or enter rx info"),
    }
    @Serializable
    enum class OrderType(override val value: String) : Value {
        @SerialName("retail")
        Retail("retail"),
        @SerialName("mail order")
        MailOrder("mail order"),
        @SerialName("additional data")
        AdditionalData("additional data"),
    }
    @Serializable
    enum class PatientIdentity(override val value: String) : Value {
        @SerialName("self")
        Self("self"),
        @SerialName("child")
        Child("child"),
        @SerialName("pet")
        Pet("pet"),
        @SerialName("other adult")
        OtherAdult("other adult"),
    }

    @Serializable
    enum class AopmChoice(override val value: String) : Value {
        @SerialName("identify your prescriber")
        IdentifyYourPrescriber("identify your prescriber"),
        @SerialName("enter script info")
        EnterScriptInfo("enter script info"),
    }

    /**
     * Unlike the other enums, these strings are title-cased. Preserve the exact casing, since it
     * is what gets serialized.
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
        AnonymizedPersonalInformation("Anonymized Personal Information"),
    }


    /**
     * These live in the class body rather than the constructor. So they are fixed for every
     * instance and are left out of equals, copy and the Parcelize-generated parcel.
     */
    val scenarioName: String = "add-online-rx-mgmt-continue"
    val usageContext: String = "add online rx mgmt continue"
    val schemaVersion: String = "1.0.0"

    /**
     * An empty list means valid. For example, with currentPath "event", ConfirmYourIdentity and a
     * null enhancedFlow, the result is one error at "event.enhancedFlow". Any other componentName
     * returns an empty list whatever enhancedFlow holds.
     */
    override fun validate(currentPath: String): List<ValidationError> = buildList {
        if ((componentName == ComponentName.ConfirmYourIdentity || componentName == ComponentName.PrimaryAccountHolderDetails) && enhancedFlow == null) {
            add(ValidationError("${currentPath}.enhancedFlow", "if componentName is ConfirmYourIdentity or PrimaryAccountHolderDetails, enhancedFlow must not be null"))
        }
    }
}
