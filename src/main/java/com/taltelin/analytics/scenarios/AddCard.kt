/*
 * Defines the analytics payload for the add-card scenario, which kotlinx.serialization can encode
 * and Android can pass as a Parcelable. The required fields are the card type, the component and
 * the page. Which optional field is required depends on componentName, and validate reports a
 * missing one as a path-qualified error. The scenario name, schema version and usage context are
 * fixed values declared in the class body.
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
data class AddCard(
    val cardType: CardType,
    val componentName: ComponentName,
    val pageName: AppPageName,
    val numberType: NumberType? = null,
    val userCreateAltID: Boolean? = null,
    val dataClassification: DataClassification? = null,
): ScenarioData, Parcelable, Validatable {
    /**
     * Returns an empty list when the rules hold. Each error path extends currentPath, so
     * currentPath "event" yields "event.numberType".
     */
    override fun validate(currentPath: String): List<ValidationError> = buildList {
        // Only RegisterCard requires numberType. Other components may leave it null.
        if (componentName == ComponentName.RegisterCard && numberType == null) {
            add(ValidationError(
                "$currentPath.numberType",
                "if componentName is RegisterCard, numberType must not be null",
            ))
        }

        // componentName holds one value, so at most one of the two checks can add an error.
        if (componentName == ComponentName.CreateCard && userCreateAltID == null) {
            add(ValidationError(
                "$currentPath.userCreateAltID",
                "if componentName is CreateCard, userCreateAltID must not be null",
            ))
        }
    }

    /**
     * These are body properties, not constructor parameters, so callers cannot set them. Parcelize
     * writes only constructor properties, and these come back from their initializers.
     */
    val scenarioName: String = "add-card"
    val schemaVersion: String = "1.0.1"
    val usageContext: String = "add card"

    @Serializable
    enum class CardType(override val value: String) : Value {
        /**
         * Each SerialName matches its value string, so the serialized text equals value.
         */
        @SerialName("plus card") PlusCard("plus card"),
        @SerialName("virtual card") VirtualCard("virtual card"),
        @SerialName("existing card") ExistingCard("existing card"),
        @SerialName("new alt id card") NewAltIdCard("new alt id card"),
        @SerialName("new auto id card") NewAutoIdCard("new auto id card")
    }

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("create card") CreateCard("create card"),
        @SerialName("register card") RegisterCard("register card"),
        /**
         * This PlusCard is a separate constant from CardType.PlusCard.
         */
        @SerialName("plus card") PlusCard("plus card")
    }

    @Serializable
    enum class NumberType(override val value: String) : Value {
        @SerialName("alt id") AltId("alt id"),
        @SerialName("card number") CardNumber("card number"),
    }

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),

        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),

        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),

        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information"),
    }
}
