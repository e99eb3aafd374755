/*
 * Describes one analytics event for a completed flow as a Kotlin data class that can be serialized
 * with kotlinx.serialization and written to an Android Parcel. Callers build it with the required
 * componentName, pageName and guestFlow, plus whichever optional fields apply. Calling validate
 * then runs a fixed list of checks keyed on exact componentName strings and returns every broken
 * rule as a ValidationError whose path starts with the caller's prefix. The nested enums limit
 * several fields to fixed sets of values, and each constant carries the same string as its serial
 * name and as its value.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.CompleteFlowProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every optional field defaults to null, so a caller passes only what its componentName needs, and
 * validate decides which of them are required. Fields that no rule mentions, such as
 * paymentMethod, fulfillmentMethod, numberOfRx, pickupTimeAsap, rememberMe and dataClassification,
 * stay optional for every componentName.
 */
@Serializable
@Parcelize
data class CompleteFlow (
    val componentName: String, 
    val pageName: AppPageName, 
    val guestFlow: Boolean, 
    val paypalAvailable: Double? = null, 
    val cashOutAvailable: Double? = null, 
    val cashOutAmount: Double? = null, 
    val paymentMethod: List<PaymentMethod>? = null, 
    val fulfillmentMethod: FulfillmentMethod? = null, 
    val phoneType: PhoneType? = null, 
    val flowStepDescription: FlowStepDescription? = null, 
    val weeksOrdered: String? = null, 
    val products: List<CompleteFlowProduct>? = null, 
    val initPumpNo: Double? = null, 
    val authPumpNo: Double? = null, 
    val dfltDiscPerGal: Double? = null, 
    val minDiscPerGal: Double? = null, 
    val maxDiscPerGal: Double? = null, 
    val authDiscPerGal: Double? = null, 
    val dfltFuelAmt: String? = null, 
    val authFuelAmt: String? = null, 
    val pumpSelMeth: PumpSelMeth? = null, 
    val estimatedTotalPayment: Double? = null, 
    val numberOfRx: Long? = null, 
    val pickupTimeAsap: Boolean? = null, 
    val customerLockedOut: Boolean? = null, 
    val rememberMe: Boolean? = null, 
    val itemWeighed: Boolean? = null, 
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    /**
     * These three are body properties with initializers, not constructor parameters. Parcelize
     * does not write them, so each instance gets them back from the initializers, and they take no
     * part in the generated equals, hashCode or copy.
     */
    val scenarioName: String = "complete-flow"
    val usageContext: String = "complete flow"
    val schemaVersion: String = "1.2.1"

    /**
     * Collects errors instead of stopping at the first one, so a single call reports every missing
     * field. The result is empty when the event passes, and errors appear in the order the checks
     * are written, not in constructor order.
     */
    @Suppress("ComplexMethod", "NestedBlockDepth", "ReturnCount")
    override fun validate(currentPath: String): List<ValidationError> {
        // Each path is the caller's prefix plus a dot and the field name, so with currentPath
        // "event" a blank name yields the path "event.componentName".
        val errors = mutableListOf<ValidationError>()
        // isBlank is true for an empty string or one made only of whitespace. Such a name fails
        // here and then matches none of the exact comparisons below, so it produces just this one
        // error.
        if (componentName.isBlank()) {
            errors.add(ValidationError(path = "$currentPath.componentName", message = "componentName must not be blank"))
        }
        // Matches are exact and case sensitive, with no trimming, so "Cash Out PayPal" or "cash
        // out paypal " triggers none of these rules. For "cash out paypal" with every optional
        // field null, the three cash-out checks plus the flowStepDescription check further down
        // give four errors.
        if (componentName == "cash out paypal" || componentName == "cash out shoppers card") {
            if (paypalAvailable == null) {
                errors.add(ValidationError(path = "$currentPath.paypalAvailable", message = "if componentName is cash out paypal or cash out shoppers card, paypalAvailable must not be null"))
            }
        }
        if (componentName == "cash out paypal" || componentName == "cash out shoppers card") {
            if (cashOutAvailable == null) {
                errors.add(ValidationError(path = "$currentPath.cashOutAvailable", message = "if componentName is cash out paypal or cash out shoppers card, cashOutAvailable must not be null"))
            }
        }
        if (componentName == "cash out paypal" || componentName == "cash out shoppers card") {
            if (cashOutAmount == null) {
                errors.add(ValidationError(path = "$currentPath.cashOutAmount", message = "if componentName is cash out paypal or cash out shoppers card, cashOutAmount must not be null"))
            }
        }
        // Only presence is checked, so any of the five PhoneType constants satisfies the rule.
        if (componentName == "verify phone") {
            if (phoneType == null) {
                errors.add(ValidationError(path = "$currentPath.phoneType", message = "if componentName is verify phone, phoneType must not be null"))
            }
        }
        // Five names share this rule, and some of them face other rules too: "pay online" also
        // needs estimatedTotalPayment, and both cash-out names also need the three cash-out
        // amounts.
        if (componentName == "account experience education" || componentName == "cash out shoppers card" || componentName == "cash out paypal" || componentName == "pay online" || componentName == "report a problem") {
            if (flowStepDescription == null) {
                errors.add(ValidationError(path = "$currentPath.flowStepDescription", message = "if componentName is account experience education, cash out shoppers card, cash out paypal, pay online, report a problem, flowStepDescription must not be null"))
            }
        }
        if (componentName == "meal program") {
            if (weeksOrdered == null) {
                errors.add(ValidationError(path = "$currentPath.weeksOrdered", message = "if componentName is meal program, weeksOrdered must not be null"))
            }
        }
        // products passes as soon as it is non-null, so an empty list satisfies this rule, and the
        // CompleteFlowProduct entries are not validated from here.
        if (componentName == "request exchange") {
            if (products == null) {
                errors.add(ValidationError(path = "$currentPath.products", message = "if componentName is request exchange, products must not be null"))
            }
        }
        // Each fuel field gets its own check so every missing one is listed; a "taltelin pay fuel"
        // event with nothing set produces nine errors. Only nullness is checked: no range or
        // ordering between minDiscPerGal, dfltDiscPerGal and maxDiscPerGal is enforced here.
        if (componentName == "taltelin pay fuel") {
            if (initPumpNo == null) {
                errors.add(ValidationError(path = "$currentPath.initPumpNo", message = "if componentName is taltelin pay fuel, initPumpNo must not be null"))
            }
        }
        if (componentName == "taltelin pay fuel") {
            if (authPumpNo == null) {
                errors.add(ValidationError(path = "$currentPath.authPumpNo", message = "if componentName is taltelin pay fuel, authPumpNo must not be null"))
            }
        }
        if (componentName == "taltelin pay fuel") {
            if (dfltDiscPerGal == null) {
                errors.add(ValidationError(path = "$currentPath.dfltDiscPerGal", message = "if componentName is taltelin pay fuel, dfltDiscPerGal must not be null"))
            }
        }
        if (componentName == "taltelin pay fuel") {
            if (minDiscPerGal == null) {
                errors.add(ValidationError(path = "$currentPath.minDiscPerGal", message = "if componentName is taltelin pay fuel, minDiscPerGal must not be null"))
            }
        }
        if (componentName == "taltelin pay fuel") {
            if (maxDiscPerGal == null) {
                errors.add(ValidationError(path = "$currentPath.maxDiscPerGal", message = "if componentName is taltelin pay fuel, maxDiscPerGal must not be null"))
            }
        }
        if (componentName == "taltelin pay fuel") {
            if (authDiscPerGal == null) {
                errors.add(ValidationError(path = "$currentPath.authDiscPerGal", message = "if componentName is taltelin pay fuel, authDiscPerGal must not be null"))
            }
        }
        if (componentName == "taltelin pay fuel") {
            if (dfltFuelAmt == null) {
                errors.add(ValidationError(path = "$currentPath.dfltFuelAmt", message = "if componentName is taltelin pay fuel, dfltFuelAmt must not be null"))
            }
        }
        if (componentName == "taltelin pay fuel") {
            if (authFuelAmt == null) {
                errors.add(ValidationError(path = "$currentPath.authFuelAmt", message = "if componentName is taltelin pay fuel, authFuelAmt must not be null"))
            }
        }
        if (componentName == "taltelin pay fuel") {
            if (pumpSelMeth == null) {
                errors.add(ValidationError(path = "$currentPath.pumpSelMeth", message = "if componentName is taltelin pay fuel, pumpSelMeth must not be null"))
            }
        }
        // With componentName "pay online" and both fields null, this check and the
        // flowStepDescription check above give two errors.
        if (componentName == "pay online") {
            if (estimatedTotalPayment == null) {
                errors.add(ValidationError(path = "$currentPath.estimatedTotalPayment", message = "if componentName is pay online, estimatedTotalPayment must not be null"))
            }
        }
        // customerLockedOut only has to be set, so false satisfies the rule just as true does.
        if (componentName == "security questions") {
            if (customerLockedOut == null) {
                errors.add(ValidationError(path = "$currentPath.customerLockedOut", message = "if componentName is security questions, customerLockedOut must not be null"))
            }
        }
        // As with customerLockedOut, an itemWeighed of false counts as present, and only null is
        // reported.
        if (componentName == "weigh items") {
            if (itemWeighed == null) {
                errors.add(ValidationError(path = "$currentPath.itemWeighed", message = "if componentName is weigh items, itemWeighed must not be null"))
            }
        }
        // The mutable list is returned as List, so callers see it as read-only through this type.
        return errors
    }

    /**
     * Each constant's SerialName and its value string are identical, so the serialized form and
     * what Value exposes agree; changing one without the other would make them differ.
     * paymentMethod holds a list of these, so one event can report several methods.
     */
    @Serializable
    @Suppress("EnumNaming")
    enum class PaymentMethod(override val value: String) : Value {
        @SerialName("apple pay")
        ApplePay("apple pay"),
        @SerialName("credit card")
        CreditCard("credit card"),
        @SerialName("google pay")
        GooglePay("google pay"),
        @SerialName("ebt")
        Ebt("ebt"),
        @SerialName("chase pay")
        ChasePay("chase pay"),
        @SerialName("pay at kiosk")
        PayAtKiosk("pay at kiosk"),
        /**
         * None is a regular constant serialized as "none", so a list holding it is distinct from a
         * null paymentMethod.
         */
        @SerialName("none")
        None("none"),
        @SerialName("gift card")
        GiftCard("gift card"),
    
    }

    /**
     * Serial names here are lowercase, and InStore keeps its hyphen as "in-store", so decoding
     * expects that exact spelling.
     */
    @Serializable
    @Suppress("EnumNaming")
    enum class FulfillmentMethod(override val value: String) : Value {
        @SerialName("delivery")
        Delivery("delivery"),
        @SerialName("pickup")
        Pickup("pickup"),
        @SerialName("ship")
        Ship("ship"),
        @SerialName("fresh")
        Fresh("fresh"),
        @SerialName("in-store")
        InStore("in-store"),
    
    }

    @Serializable
    @Suppress("EnumNaming")
    enum class PhoneType(override val value: String) : Value {
        @SerialName("complete delete phone")
        CompleteDeletePhone("complete delete phone"),
        @SerialName("complete delete verified phone")
        CompleteDeleteVerifiedPhone("complete delete verified phone"),
        @SerialName("complete new phone")
        CompleteNewPhone("complete new phone"),
        @SerialName("complete existing phone")
        CompleteExistingPhone("complete existing phone"),
        @SerialName("complete updated phone")
        CompleteUpdatedPhone("complete updated phone"),
    
    }

    /**
     * validate requires this for five componentNames, yet nothing ties a step description to a
     * particular componentName; the pairing is left to the caller.
     */
    @Serializable
    @Suppress("EnumNaming")
    enum class FlowStepDescription(override val value: String) : Value {
        @SerialName("find the info you want with ease")
        FindTheInfoYouWantWithEase("find the info you want with ease"),
        @SerialName("shoppers card amount confirmation")
        ShoppersCardAmountConfirmation("shoppers card amount confirmation"),
        @SerialName("paypal email confirmation")
        PaypalEmailConfirmation("paypal email confirmation"),
        @SerialName("select payment option and review summary")
        SelectPaymentOptionAndReviewSummary("select payment option and review summary"),
        @SerialName("confirm address")
        ConfirmAddress("confirm address"),
        @SerialName("confirmation prescription refill done")
        ConfirmationPrescriptionRefillDone("confirmation prescription refill done"),
        @SerialName("submit request")
        SubmitRequest("submit request"),
    
    }

    /**
     * Required when componentName is "taltelin pay fuel", where pumpSelMeth records one of these
     * two values.
     */
    @Serializable
    @Suppress("EnumNaming")
    enum class PumpSelMeth(override val value: String) : Value {
        @SerialName("nfc")
        Nfc("nfc"),
        @SerialName("manual")
        Manual("manual"),
    
    }

    /**
     * Unlike the other enums, these serial names are capitalized words with spaces, so encoded
     * text must match that exact casing.
     */
    @Serializable
    @Suppress("EnumNaming")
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
