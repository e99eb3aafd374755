/*
 * Holds the analytics payload for the third account-creation step as an immutable record that
 * kotlinx.serialization can encode and Android can pass in a Parcel. Callers choose card type,
 * component and page from fixed enums, and every instance carries the same scenario name, schema
 * version and usage context.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.AppPageName
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When unparceled, the body values are rebuilt from their initializers, so they always match the
 * constants below.
 */
@Serializable
@Parcelize
data class CreateAccountStep3(
    @SerialName("cardType") val cardType: CardType,
    @SerialName("componentName") val componentName: ComponentName,
    @SerialName("pageName") val pageName: AppPageName,
    @SerialName("dataClassification") val dataClassification: DataClassification? = null
) : com.taltelin.analytics.ScenarioData, Parcelable, Validatable {

    // Fixed scenario metadata: serialized, but not part of the parcel, equals or copy.
    @SerialName("scenarioName")
    val scenarioName: String = "create-account-step3"

    /**
     * By kotlinx.serialization's defaults, properties still at their initial value, and a null
     * dataClassification, are left out of the output unless the format sets encodeDefaults.
     */
    @SerialName("schemaVersion")
    val schemaVersion: String = "1.0.1"

    @SerialName("usageContext")
    val usageContext: String = "create account step3"

    /**
     * Returns an empty list for any currentPath, so no instance ever reports an error.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        return emptyList()
    }

    /**
     * Each SerialName equals its value string, so the encoded name and the value property agree.
     */
    @Serializable
    enum class CardType(override val value: String) : com.taltelin.analytics.values.Value {
        @SerialName("create an account-plus card")
        CreateAnAccountPlusCard("create an account-plus card"),

        @SerialName("create an account-virtual card")
        CreateAnAccountVirtualCard("create an account-virtual card"),

        @SerialName("create an account-skip card")
        CreateAnAccountSkipCard("create an account-skip card"),
    }

    @Serializable
    enum class ComponentName(override val value: String) : com.taltelin.analytics.values.Value {
        @SerialName("create account")
        CreateAccount("create account"),
    }

    @Serializable
    enum class DataClassification(override val value: String) : com.taltelin.analytics.values.Value {
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),

        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),

        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),

        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information"),
    }
}
