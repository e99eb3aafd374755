package com.taltelin.analytics.scenarios

import android.os.Parcelable

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.ModifyOrderProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any event where a customer cancels or modifies an order in any capacity.
 *
 * @property componentName The name of the component where the event occurred.
 * @property fulfillmentMethod The method in which the order is being fulfilled
 * @property modificationType The type of order modification that was executed
 * @property nonEbtSubtotal The part of the order subtotal not paid with EBT.
 * @property orderID The id of the order being modified
 * @property pageName The name of the page where the modification occurred.
 * @property products The product details related to this event
 * @property basketID Unique identifier of the order being modified
 * @property deliveryService The chosen method of delivery
 * @property ebtSubtotal The amount to be paid using EBT cards.
 * @property orderLeadTime The lead time of the order
 * @property paymentMethod The chosen method of payment
 * @property dataClassification Data classification
 */
@Serializable
@Parcelize
data class ModifyOrder(
    val componentName: ComponentName,
    val fulfillmentMethod: FulfillmentMethod,
    val modificationType: ModificationType,
    val nonEbtSubtotal: Double,
    val orderID: String,
    val pageName: AppPageName,
    val products: List<ModifyOrderProduct>,
    val basketID: String? = null,
    val deliveryService: DeliveryService? = null,
    val ebtSubtotal: Double? = null,
    val orderLeadTime: Long? = null,
    val paymentMethod: PaymentMethod? = null,
    val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {

    /**
     * These three constants identify this event type and schema to the analytics pipeline. They
     * are not constructor parameters, so callers cannot override them.
     */
    val scenarioName: String = "modify-order"
    val schemaVersion: String = "1.0.6"
    val usageContext: String = "modify order"

    /**
     * Runs every check and collects all failures instead of stopping at the first, so one event
     * can report several errors. An empty result means the event passed. Each error path is built
     * by appending to currentPath.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()

        // An UpdateOrder needs both basketID and paymentMethod, checked separately. A CancelOrder
        // may omit both.
        if (this.modificationType == ModificationType.UpdateOrder && this.basketID == null) {
            val error = ValidationError(
                path = "$currentPath.basketID",
                message = "if modificationType is UpdateOrder, basketID must not be null"
            )
            errors.add(error)
        }

        if (this.fulfillmentMethod == FulfillmentMethod.Delivery && this.deliveryService == null) {
            val error = ValidationError(
                path = "$currentPath.deliveryService",
                message = "if fulfillmentMethod is Delivery, deliveryService must not be null"
            )
            errors.add(error)
        }

        // This check and the Ebt check below share the ebtSubtotal path but can never both fire.
        // This one needs a value and the other needs null.
        if (this.ebtSubtotal != null && this.ebtSubtotal < 0) {
            val error = ValidationError(
                path = "$currentPath.ebtSubtotal",
                message = "ebtSubtotal must be greater than or equal to 0"
            )
            errors.add(error)
        }

        if (this.paymentMethod == PaymentMethod.Ebt && this.ebtSubtotal == null) {
            val error = ValidationError(
                path = "$currentPath.ebtSubtotal",
                message = "if paymentMethod is Ebt, ebtSubtotal must not be null"
            )
            errors.add(error)
        }

        // Zero is allowed, so 0.0 passes and -0.01 fails.
        if (this.nonEbtSubtotal < 0) {
            val error = ValidationError(
                path = "$currentPath.nonEbtSubtotal",
                message = "nonEbtSubtotal must be greater than or equal to 0"
            )
            errors.add(error)
        }

        // The whole orderID must be 1 to 20 ASCII letters or digits. An empty string fails, and so
        // do "AB-12" (hyphen) and a 21-character ID.
        if (!"^[A-Za-z0-9]{1,20}$".toRegex().matches(this.orderID)) {
            val error = ValidationError(
                path = "$currentPath.orderID",
                message = "orderID must match the pattern ^[A-Za-z0-9]{1,20}$"
            )
            errors.add(error)
        }

        // orderLeadTime is required for Delivery and Pickup but not for Ship. A Delivery event
        // missing both deliveryService and orderLeadTime yields two separate errors.
        if (this.fulfillmentMethod == FulfillmentMethod.Delivery && this.orderLeadTime == null) {
            val error = ValidationError(
                path = "$currentPath.orderLeadTime",
                message = "if fulfillmentMethod is Delivery, orderLeadTime must not be null"
            )
            errors.add(error)
        }

        if (this.fulfillmentMethod == FulfillmentMethod.Pickup && this.orderLeadTime == null) {
            val error = ValidationError(
                path = "$currentPath.orderLeadTime",
                message = "if fulfillmentMethod is Pickup, orderLeadTime must not be null"
            )
            errors.add(error)
        }

        if (this.modificationType == ModificationType.UpdateOrder && this.paymentMethod == null) {
            val error = ValidationError(
                path = "$currentPath.paymentMethod",
                message = "if modificationType is UpdateOrder, paymentMethod must not be null"
            )
            errors.add(error)
        }
        // Each product is checked under its own indexed path, such as "$currentPath.products[2]",
        // and its errors are added after this event's own checks. An empty list adds nothing.
        this.products.forEachIndexed { index, product ->
            val innerErrors = product.validate("$currentPath.products[$index]")
            errors += innerErrors
        }

        return errors
    }

    /**
     * The name of the component where the event occurred.
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        /**
         * Each SerialName matches the value string, so serialized output and the value stay the
         * same. Renaming the Kotlin constant alone changes neither.
         */
        @SerialName("cart")
        Cart("cart"),
        @SerialName("modify order")
        ModifyOrder("modify order"),
        @SerialName("my purchases")
        MyPurchases("my purchases"),
        @SerialName("order details")
        OrderDetails("order details"),
        @SerialName("persistent header")
        PersistentHeader("persistent header")
    }

    /**
     * The chosen method of delivery
     */
    @Serializable
    enum class DeliveryService(override val value: String) : Value {
        @SerialName("homedelivery")
        Homedelivery("homedelivery"),
        @SerialName("instacartdelivery")
        Instacartdelivery("instacartdelivery"),
        @SerialName("store")
        Store("store"),
        @SerialName("ocado")
        Ocado("ocado")
    }

    /**
     * The method in which the order is being fulfilled
     */
    @Serializable
    enum class FulfillmentMethod(override val value: String) : Value {
        @SerialName("delivery")
        Delivery("delivery"),
        @SerialName("pickup")
        Pickup("pickup"),
        @SerialName("ship")
        Ship("ship")
    }

    /**
     * The type of order modification that was executed
     */
    @Serializable
    enum class ModificationType(override val value: String) : Value {
        @SerialName("cancel order")
        CancelOrder("cancel order"),
        @SerialName("update order")
        UpdateOrder("update order")
    }

    /**
     * The chosen method of payment
     */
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
        @SerialName("gift card")
        GiftCard("gift card"),
        @SerialName("none")
        None("none")
    }

    /**
     * Data classification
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
