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
 * @property componentName Displays the analytics component name based on the page the user is on.
 * @property paymentMethod Displays the type of payment that the user has just added.
 * @property dataClassification Indicates the data type being submitted.
 * @property scenarioName Returns the scenario name. */
@Parcelize
@Serializable
data class AddPaymentMethod(
    val componentName: ComponentName,
    val paymentMethod: PaymentMethod,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    /**
     * No field is checked, so this always returns an empty list whatever the path or property
     * values.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        return emptyList()
    }

    /**
     * Declared in the class body, not the constructor, so it is left out of equals, hashCode,
     * toString and parceling and stays fixed for every instance.
     */
    val scenarioName = "add-payment-method"

    /**
     * Fixed per class like scenarioName; every instance reports the same schema version.
     */
    val schemaVersion: String = "1.0.3"

    /** Customer updates a payment method associated with their order. */
    val usageContext = "add payment method"

    /** Displays the analytics component name based on the page the user is on. */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("my wallet") MyWallet("my wallet"),
        /** checkout page for preview/ payment step */
        @SerialName("checkout step 2") CheckoutStep2("checkout step 2"),
        /** checkout page for confirmation step */
        @SerialName("checkout step 3") CheckoutStep3("checkout step 3"),
        @SerialName("prescription checkout online") PrescriptionCheckoutOnline("prescription checkout online"),
        @SerialName("patient profile") PatientProfile("patient profile");
    }

    /** Displays the type of payment that the user has just added. */
    @Serializable
    enum class PaymentMethod(override val value: String) : Value {
        /**
         * Each constant's value string, not its Kotlin name, is what Value exposes.
         */
        @SerialName("chase pay") ChasePay("chase pay"),
        @SerialName("credit card") CreditCard("credit card"),
        @SerialName("gift card") GiftCard("gift card")
    }

    /**
     * Optional on the scenario: when left null the constructor default applies and no
     * classification is supplied.
     */
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information"),
    }
}
