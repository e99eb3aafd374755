/*
 * Describes an analytics event for the moment a customer picks how an order is fulfilled. It is a
 * data class that kotlinx.serialization can encode and Android can pass in a Parcel. The
 * constructor fields carry the event payload, and the constants in the body are kept out of the
 * parcel. validate applies rules that depend on fulfillmentMethod and returns every failure it
 * finds instead of stopping at the first. The nested enums map each choice to a wire string that
 * is identical in SerialName and value.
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
 * The optional fields default to null, so callers may leave them out. validate decides which of
 * them become required for a given fulfillmentMethod.
 */
@Serializable
@Parcelize
data class FulfillmentSelected(
    /**
     * Identifies the customer's basket.
     */
    val basketID: String,

    /**
     * Component Name that represents the designation of an element used by the customer on the web app to perform an action,
     * like reservation modal.
     */
    val componentName: ComponentName,

    /**
     * Method of transferring the order to the customer.
     */
    val fulfillmentMethod: FulfillmentMethod,

    val sameDayFlag: Boolean,

    val pageName: AppPageName,

    /**
     * Designates customized sub-section of a fulfillment method that gives more context to what the customer selected.
     */
    val deliveryService: DeliveryService? = null,

    /**
     * The fee the customer pays for the selected fulfillment.
     */
    val fulfillmentFee: Double? = null,

    /**
     * The time slot the customer chose for the selected fulfillment method.
     */
    val fulfillmentTimeSlot: String? = null,

    val loyalLevel: Long? = null,

    /**
     * Number of available timeslots the customer can choose from.
     */
    val numberOfAvailableTimeslots: Long? = null,

    val remainingSpots: Long? = null,

    /**
     * Whether another vendor takes over when the primary delivery fails.
     */
    val fallbackDelivery: Boolean? = null,

    /**
     * Method by which a retailer delivers items to a customer's home.
     */
    val shipMethod: String? = null,

    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    @IgnoredOnParcel
    val scenarioName: String = "fulfillment-selected"

    @IgnoredOnParcel
    val usageContext: String = "fulfillment selected"

    @IgnoredOnParcel
    val schemaVersion: String = "1.0.3"

    @IgnoredOnParcel
    val myAction: String? = "fulfillment selected"

    /**
     * currentPath prefixes each reported field, so a blank basketID under "event" is reported at
     * "event.basketID". An empty list means no rule failed.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()

        // isBlank also rejects whitespace-only text, so "  " fails just like an empty string.
        if (basketID.isBlank()) {
            errors.add(ValidationError("$currentPath.basketID", "basketID must not be blank"))
        }

        // As an example, take Delivery with deliveryService null, fulfillmentTimeSlot null,
        // numberOfAvailableTimeslots 3 and remainingSpots 1. That yields two errors, one for
        // deliveryService and one for fulfillmentTimeSlot.
        if (fulfillmentMethod == FulfillmentMethod.Delivery && deliveryService == null) {
            errors.add(ValidationError("$currentPath.deliveryService", "if fulfillmentMethod is Delivery, deliveryService must not be null"))
        }

        // Ship and Ocado are not in this set, so the slot-related fields here and below stay
        // optional for them.
        if (fulfillmentMethod == FulfillmentMethod.Delivery || fulfillmentMethod == FulfillmentMethod.Pickup || fulfillmentMethod == FulfillmentMethod.InStore) {
            if (fulfillmentTimeSlot == null) errors.add(ValidationError("$currentPath.fulfillmentTimeSlot", "if fulfillmentMethod is Delivery, Pickup, InStore, fulfillmentTimeSlot must not be null"))
        }

        // loyalLevel is required only for Pickup and is never checked for the other methods.
        if (fulfillmentMethod == FulfillmentMethod.Pickup && loyalLevel == null) {
            errors.add(ValidationError("$currentPath.loyalLevel", "if fulfillmentMethod is Pickup, loyalLevel must not be null"))
        }

        if (fulfillmentMethod == FulfillmentMethod.Delivery || fulfillmentMethod == FulfillmentMethod.Pickup || fulfillmentMethod == FulfillmentMethod.InStore) {
            if (numberOfAvailableTimeslots == null) errors.add(ValidationError("$currentPath.numberOfAvailableTimeslots", "if fulfillmentMethod is Delivery, Pickup, InStore, numberOfAvailableTimeslots must not be null"))
        }

        if (fulfillmentMethod == FulfillmentMethod.Delivery || fulfillmentMethod == FulfillmentMethod.Pickup || fulfillmentMethod == FulfillmentMethod.InStore) {
            if (remainingSpots == null) errors.add(ValidationError("$currentPath.remainingSpots", "if fulfillmentMethod is Delivery, Pickup, InStore, remainingSpots must not be null"))
        }

        // Both conditions must hold, so Instacartdelivery never needs fallbackDelivery. A null
        // deliveryService is not caught here, because the Delivery rule above already reports it.
        if (fulfillmentMethod == FulfillmentMethod.Delivery && deliveryService == DeliveryService.Homedelivery && fallbackDelivery == null) {
            errors.add(ValidationError("$currentPath.fallbackDelivery", "if fulfillmentMethod is DeliverydeliveryService is Homedelivery, fallbackDelivery must not be null"))
        }

        // For Ocado, the only check that applies is the basketID rule.
        if (fulfillmentMethod == FulfillmentMethod.Ship && shipMethod == null) {
            errors.add(ValidationError("$currentPath.shipMethod", "if fulfillmentMethod is Ship, shipMethod must not be null"))
        }

        return errors
    }

    /**
     * Each constant's SerialName and value hold the same string, so encoded output and value
     * agree. Editing only one of them would make the two disagree.
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("checkout step 1")
        CheckoutStep1("checkout step 1"),

        @SerialName("reservations modal")
        ReservationsModal("reservations modal"),
    }

    @Serializable
    enum class DeliveryService(override val value: String) : Value {
        @SerialName("instacartdelivery")
        Instacartdelivery("instacartdelivery"),

        @SerialName("homedelivery")
        Homedelivery("homedelivery"),
    }

    @Serializable
    enum class FulfillmentMethod(override val value: String) : Value {
        @SerialName("ship")
        Ship("ship"),

        @SerialName("pickup")
        Pickup("pickup"),

        @SerialName("delivery")
        Delivery("delivery"),

        @SerialName("in-store")
        InStore("in-store"),

        @SerialName("ocado")
        Ocado("ocado"),
    }

    /**
     * These wire strings include spaces and capitals, and decoding must match them exactly.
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
        AnonymizedPersonalInformation("Anonymized Personal Information"),
    }
}
