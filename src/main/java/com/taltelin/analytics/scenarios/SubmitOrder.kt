/*
 * Models one analytics event for a submitted order as a value that can be serialized and
 * parcelled, and checks it against schema rules through validate. The constructor properties
 * without defaults must always be supplied, and the nullable ones default to null. validate
 * gathers every rule breach into one list instead of stopping at the first. Each error path starts
 * with the caller's currentPath, and each product's own checks run under an indexed path. Every
 * nested enum carries a string value equal to its serial name, so the serialized and programmatic
 * text agree.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.SubmitOrderProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SubmitOrder(
    val componentName: ComponentName,
    val fulfillmentMethod: FulfillmentMethod,
    val orderID: String,
    val pageName: AppPageName,
    val paymentMethod: List<PaymentMethod>,
    val paymentMethodsAvailable: List<String>,
    val products: List<SubmitOrderProduct>,
    val salesTax: Double,
    val sameDayFlag: Boolean,
    val serviceFees: Double,
    val bagID: String? = null,
    val basketID: String? = null,
    val communicationPreferences: Boolean? = null,
    val deliveryService: DeliveryService? = null,
    val deliverySavingsPass: Boolean? = null,
    val employeeSavings: Double? = null,
    val fallbackDelivery: Boolean? = null,
    val substituteMethod: String? = null,
    val orderLeadTime: Long? = null,
    val payingWithMethod: List<Double>? = null,
    val promoCode: List<String>? = null,
    val promoCodeSavings: Double? = null,
    val tipAmount: Double? = null,
    val totalCouponSavings: Double? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    /**
     * These strings are the same for every instance and are not constructor parameters, so callers
     * cannot change them.
     */
    val scenarioName = "submit-order"
    val schemaVersion = "1.0.13"
    val usageContext = "submit order"

    /**
     * Returns an empty list when every rule holds and reports bad values as errors rather than
     * throwing. For example, a Pickup order with basketID, deliveryService and orderLeadTime all
     * null yields three errors, in the order basketID, deliveryService, orderLeadTime.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val validationErrors = mutableListOf<ValidationError>()

        // The pattern is checked only when bagID is present and needs exactly 20 ASCII letters or
        // digits, so 19 characters or a hyphen fails.
        if (bagID != null) {
            if (!Regex("^[A-Za-z0-9]{20}$").matches(bagID)) {
                validationErrors.add(ValidationError(
                    "$currentPath.bagID",
                    "bagID must match the pattern ^[A-Za-z0-9]{20}$"
                ))
            }
        }

        // The null case and the pattern case never both fire, so an InStore order gets at most one
        // bagID error.
        if (this.fulfillmentMethod == FulfillmentMethod.InStore && this.bagID == null) {
            validationErrors.add(ValidationError(
                "$currentPath.bagID",
                "if fulfillmentMethod is InStore, bagID must not be null"
            ))
        }

        // Pickup and Delivery share the basketID, deliveryService and orderLeadTime requirements
        // below.
        if ((this.fulfillmentMethod == FulfillmentMethod.Pickup || this.fulfillmentMethod == FulfillmentMethod.Delivery) && this.basketID == null) {
            validationErrors.add(ValidationError(
                "$currentPath.basketID",
                "if fulfillmentMethod is Pickup or Delivery, basketID must not be null"
            ))
        }

        // Ship needs only basketID; Fresh and InStore have no basketID rule.
        if (this.fulfillmentMethod == FulfillmentMethod.Ship && this.basketID == null) {
            validationErrors.add(ValidationError(
                "$currentPath.basketID",
                "if fulfillmentMethod is Ship, basketID must not be null"
            ))
        }

        // deliveryService is required for Pickup as well as Delivery, not just for delivery
        // orders.
        if ((this.fulfillmentMethod == FulfillmentMethod.Pickup || this.fulfillmentMethod == FulfillmentMethod.Delivery) && this.deliveryService == null) {
            validationErrors.add(ValidationError(
                "$currentPath.deliveryService",
                "if fulfillmentMethod is Pickup or Delivery, deliveryService must not be null"
            ))
        }

        // Zero passes and only values below zero fail. A NaN also passes, because NaN < 0 is
        // false.
        if (this.employeeSavings != null && this.employeeSavings < 0) {
            validationErrors.add(ValidationError(
                "$currentPath.employeeSavings",
                "employeeSavings must be greater than or equal to 0"
            ))
        }

        // orderID is always checked: 1 to 20 letters or digits, so an empty string or 21
        // characters fails.
        if (!Regex("^[A-Za-z0-9]{1,20}$").matches(orderID)) {
            validationErrors.add(ValidationError(
                "$currentPath.orderID",
                "orderID must match the pattern ^[A-Za-z0-9]{1,20}$"
            ))
        }

        // orderLeadTime is only checked for presence here; no range is enforced on it.
        if ((this.fulfillmentMethod == FulfillmentMethod.Pickup || this.fulfillmentMethod == FulfillmentMethod.Delivery) && this.orderLeadTime == null) {
            validationErrors.add(ValidationError(
                "$currentPath.orderLeadTime",
                "if fulfillmentMethod is Pickup or Delivery, orderLeadTime must not be null"
            ))
        }

        // Any entry that is empty or only whitespace adds a single error for the whole list, and
        // an empty list passes.
        if (paymentMethodsAvailable.any { it.isBlank() }) {
            validationErrors.add(ValidationError(
                "$currentPath.paymentMethodsAvailable",
                "paymentMethodsAvailable must not contain blank strings"
            ))
        }

        // Each product validates under a path such as "order.products[2]" when currentPath is
        // "order". The lists are flattened in product order, so an empty products list adds
        // nothing.
        validationErrors.addAll(products.mapIndexed { index, product ->
                product.validate(
                    "$currentPath.products[$index]")
            }.flatten())

        if (this.promoCodeSavings != null && this.promoCodeSavings < 0) {
            validationErrors.add(ValidationError(
                "$currentPath.promoCodeSavings",
                "promoCodeSavings must be greater than or equal to 0"
            ))
        }

        // salesTax and serviceFees are non-null, so unlike the optional amounts they are checked
        // on every call.
        if (this.salesTax < 0) {
            validationErrors.add(ValidationError(
                "$currentPath.salesTax",
                "salesTax must be greater than or equal to 0"
            ))
        }

        if (this.serviceFees < 0) {
            validationErrors.add(ValidationError(
                "$currentPath.serviceFees",
                "serviceFees must be greater than or equal to 0"
            ))
        }

        if (this.tipAmount != null && this.tipAmount < 0) {
            validationErrors.add(ValidationError(
                "$currentPath.tipAmount",
                "tipAmount must be greater than or equal to 0"
            ))
        }

        if (this.totalCouponSavings != null && this.totalCouponSavings < 0) {
            validationErrors.add(ValidationError(
                "$currentPath.totalCouponSavings",
                "totalCouponSavings must be greater than or equal to 0"
            ))
        }

        // Errors appear in the order the checks run, not grouped by field.
        return validationErrors
    }

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("checkout step 4")
        CheckoutStep4("checkout step 4"),
        @SerialName("checkout step 2")
        CheckoutStep2("checkout step 2"),
        @SerialName("order details")
        OrderDetails("order details"),
        @SerialName("checkout step 3")
        CheckoutStep3("checkout step 3"),
        @SerialName("scan bag go checkout")
        ScanBagGoCheckout("scan bag go checkout")
    }

    @Serializable
    enum class DeliveryService(override val value: String) : Value {
        @SerialName("homedelivery")
        Homedelivery("homedelivery"),
        @SerialName("instacartdelivery")
        Instacartdelivery("instacartdelivery"),
        @SerialName("ocado")
        Ocado("ocado"),
        @SerialName("store")
        Store("store")
    }

    /**
     * This is the only field the conditional rules in validate depend on; Fresh triggers none of
     * them.
     */
    @Serializable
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
        InStore("in-store")
    }

    /**
     * The order holds these as a list, so several methods can be recorded for one order; validate
     * places no rule on them.
     */
    @Serializable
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
        @SerialName("none")
        None("none"),
        @SerialName("gift card")
        GiftCard("gift card")
    }

    /**
     * dataClassification is optional and has no validation rule.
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
        AnonymizedPersonalInformation("Anonymized Personal Information")
    }

}
