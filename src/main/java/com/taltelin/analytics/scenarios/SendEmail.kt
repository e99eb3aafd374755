/*
 * Describes a send-email analytics scenario: the component and app page the action came from, plus
 * an optional data classification. The record can be passed between Android components as a
 * Parcelable and encoded with kotlinx.serialization, which writes each enum entry by its
 * SerialName. Fixed scenario metadata sits in body properties rather than constructor parameters.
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
 * Only the constructor properties are written to a Parcel; the body values are set again whenever
 * an instance is created.
 */
@Serializable
@Parcelize
data class SendEmail(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {
    val scenarioName = "send-email"
    val schemaVersion = "1.0.1"
    val usageContext = "send email"
    val myAction = "send email"

    /**
     * Returns an empty list for any instance and path, so this scenario never reports validation
     * errors.
     */
    override fun validate(currentPath: String): List<ValidationError> = emptyList()

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        // Each SerialName equals its value string, so the serialized form and the Value form of an
        // entry always match.
        @SerialName("account summary") AccountSummary("account summary"),
        @SerialName("ach enrollment") AchEnrollment("ach enrollment"),
        @SerialName("email confirm") EmailConfirm("email confirm"),
        @SerialName("instacart account") InstacartAccount("instacart account"),
        @SerialName("profile information") ProfileInformation("profile information"),
        @SerialName("verify email") VerifyEmail("verify email"),
        @SerialName("verify phone") VerifyPhone("verify phone"),
        @SerialName("forgot password") ForgotPassword("forgot password"),
    }

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information"),
    }
}
