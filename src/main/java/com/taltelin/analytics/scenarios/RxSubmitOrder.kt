/*
 * Describes one analytics event as a data class that kotlinx.serialization can encode and Android
 * can parcel. It carries three fixed strings that identify the event and a validation step that
 * checks a single field. Nested enums limit the component, payment and classification fields to
 * fixed sets of strings.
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
 * orderID and dataClassification default to null, so callers may leave them out.
 */
@Serializable
@Parcelize
data class RxSubmitOrder(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val fulfillmentTimeSlot: String,
    val numOfRx: Long,
    val orderRevenue: Double,
    val paymentMethod: PaymentMethod,
    val paymentTimingOption: PaymentTimingOption,
    val sameDayFlag: Boolean,
    val orderID: String? = null,
    val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {

    /**
     * These are declared in the body rather than the constructor, so Parcelize does not write
     * them; their initializers run again on every unparcelled copy.
     */
    val scenarioName = "rx-submit-order"
    val schemaVersion = "1.1.1"
    val usageContext = "rx submit order"

    /**
     * Returns an empty list when valid; each error path is the caller's prefix plus the field, so
     * "event" gives "event.fulfillmentTimeSlot".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()

        // isBlank also rejects whitespace-only input such as "  ".
        if (fulfillmentTimeSlot.isBlank()) errors.add(ValidationError("$currentPath.fulfillmentTimeSlot", "fulfillmentTimeSlot must not be blank"))

        return errors
    }

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        /**
         * Each SerialName matches the constructor value, so the encoded name and the value
         * property agree.
         */
        @SerialName("rx submit order")
        RxSubmitOrder("rx submit order"),
        @SerialName("rx checkout step 3")
        RxCheckoutStep3("rx checkout step 3"),
        @SerialName("checkout step 4")
        CheckoutStep4("checkout step 4"),
    }

    @Serializable
    enum class PaymentMethod(override val value: String) : Value {
        @SerialName("apple pay")
        ApplePay("apple pay"),
        @SerialName("credit card")
        CreditCard("credit card"),
        @SerialName("ebt")
        Ebt("ebt"),
        @SerialName("google pay")
        GooglePay("google pay"),
        @SerialName("chase pay")
        ChasePay("chase pay"),
        @SerialName("paypal")
        Paypal("paypal"),
        @SerialName("pay at store")
        PayAtStore("pay at store"),
    }

    @Serializable
    enum class PaymentTimingOption(override val value: String) : Value {
        @SerialName("pay now")
        PayNow("pay now"),
        /**
         * Shares its string with PaymentMethod.PayAtStore, but the two constants belong to
         * separate enum types.
         */
        @SerialName("pay at store")
        PayAtStore("pay at store"),
    }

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
}
