/*
 * Describes the analytics payload for the second step of account creation, carrying a component
 * name, a page name and an optional data classification. The same instance can be encoded with
 * kotlinx.serialization or passed between Android components as a Parcelable. The scenario name,
 * schema version and usage context are constants fixed in the class body rather than supplied by
 * callers.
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

/**
 * The generated Parcelable code writes only the three constructor properties, so a read-back
 * instance gets the body constants from their initializers.
 */
@Serializable
@Parcelize
data class CreateAccountStep2 (
		val componentName: ComponentName,
		val pageName: AppPageName,
  val dataClassification: DataClassification? = null

) : ScenarioData, Parcelable, Validatable {

        // Fixed scenario metadata; serialized but not written to the parcel
        @IgnoredOnParcel
        val scenarioName: String = "create-account-step2"

        @IgnoredOnParcel
        val schemaVersion: String = "1.0.1"

        @IgnoredOnParcel
        val usageContext: String = "create account step2"

        /**
         * Always reports no errors for any currentPath, because the enum types and nullable
         * default already limit what these fields can hold.
         */
        override fun validate(currentPath: String): List<ValidationError> = emptyList()

        @Serializable
        enum class ComponentName (override val value: String) : Value {
                // The SerialName and the value string are identical, so the encoded form matches
                // Value.value.
                @SerialName("create account") CreateAccount("create account")
        }

        /**
         * Left null when the caller gives no classification; otherwise one of the four constants
         * below.
         */
        @Serializable
        enum class DataClassification (override val value: String) : Value {
                @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
                @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
                @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
                @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information")
        }
}
