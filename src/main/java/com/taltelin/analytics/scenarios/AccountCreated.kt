/*
 * An analytics scenario payload recording a new account, serialized with kotlinx.serialization and
 * passed between Android components as a Parcelable. Each nested enum carries a string value equal
 * to its serial name, so encoded output and value give the same text. The scenario name, schema
 * version and usage context are fixed per class. Callers run validate to collect cross-field
 * problems as a list rather than catching exceptions.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.AppPageName
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
@Parcelize
data class AccountCreated(
    val accountSource: AccountSource,
    val advertisingOptInFlag: Boolean,
    val cardType: CardType,
    val componentName: ComponentName,
    val emailOptInFlag: Boolean,
    val pageName: AppPageName,
    val appleRelayEmail: Boolean? = null, // optional; required if Apple is selected
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    val scenarioName: String = "account-created"
    val schemaVersion: String = "1.0.2"
    val usageContext: String = "account created"

    @kotlinx.serialization.Serializable
    enum class AccountSource(override val value: String) : com.taltelin.analytics.values.Value {
        /**
         * The serial name and the value must stay identical; changing one without the other makes
         * serialized text and value disagree.
         */
        @SerialName("traditional")
        Traditional("traditional"),
        @SerialName("google")
        Google("google"),
        @SerialName("apple")
        Apple("apple")
    }

    @kotlinx.serialization.Serializable
    enum class CardType(override val value: String) : com.taltelin.analytics.values.Value {
        @SerialName("plus card")
        PlusCard("plus card"),
        @SerialName("alt id card")
        AltIdCard("alt id card"),
        @SerialName("digital card")
        DigitalCard("digital card")
    }

    @kotlinx.serialization.Serializable
    enum class ComponentName(override val value: String) : com.taltelin.analytics.values.Value {
        @SerialName("create account")
        CreateAccount("create account"),
        @SerialName("msft landing page")
        MsftLandingPage("msft landing page")
    }

    @kotlinx.serialization.Serializable
    enum class DataClassification(override val value: String) : com.taltelin.analytics.values.Value {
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
     * Error paths are currentPath plus the field name: with currentPath "event", a missing relay
     * flag is reported at "event.appleRelayEmail". An empty list means valid. A non-null
     * appleRelayEmail on Traditional or Google accounts is not rejected, and dataClassification is
     * never checked.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()

        // Logic: if accountSource == Apple, appleRelayEmail must not be null
        if (accountSource == AccountSource.Apple) {
            if (appleRelayEmail == null) {
                errors.add(
                    ValidationError(
                        "$currentPath.appleRelayEmail",
                        "if accountSource is Apple, appleRelayEmail must not be null"
                    )
                )
            }
        }

        return errors
    }
}
