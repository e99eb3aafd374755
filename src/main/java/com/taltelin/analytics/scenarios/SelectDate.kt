/*
 * Describes a "select-date" analytics event as a data class that kotlinx.serialization can encode
 * and Android can pass as a Parcelable. Callers supply the required time-slot fields and any
 * optional context, then call validate with a path prefix to collect rule violations. Each enum
 * pairs a constant with the string it is written as.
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

@Serializable
@Parcelize
data class SelectDate(
        val componentName: ComponentName,
        val fulfillmentTimeSlot: String,
        val numberOfAvailableTimeslots: Long,
        val sameDayFlag: Boolean,
        val pageName: AppPageName,
        val fulfillmentMethod: FulfillmentMethod? = null,
        val itemIndex: Long? = null,
        val visibleTimeslots: Long? = null,
        val deliveryService: DeliveryService? = null,
        val fallbackDelivery: Boolean? = null,
        val dataClassification: DataClassification? = null
        ) : ScenarioData, Parcelable, Validatable {
    val scenarioName: String = "select-date"
    val schemaVersion: String = "1.0.1"
    val usageContext: String = "select date"
    val myAction: String? = "select date"

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("cart")
        Cart("cart"),
        @SerialName("scheduler")
        Scheduler("scheduler"),
        @SerialName("checkout step 1")
        CheckoutStep1("checkout step 1"),
        @SerialName("modality-window")
        ModalityWindow("modality-window"),
        @SerialName("wd delivery day")
        WdDeliveryDay("wd delivery day"),
        @SerialName("reservations modal")
        ReservationsModal("reservations modal"),
    }

    @Serializable
    enum class FulfillmentMethod(override val value: String) : Value {
        @SerialName("pickup")
        Pickup("pickup"),
        @SerialName("delivery")
        Delivery("delivery"),
        @SerialName("ship")
        Ship("ship"),
        @SerialName("in-store")
        InStore("in-store"),
    }

    @Serializable
    enum class DeliveryService(override val value: String) : Value {
        @SerialName("instacartdelivery")
        Instacartdelivery("instacartdelivery"),
        @SerialName("homedelivery")
        Homedelivery("homedelivery"),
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

    /**
     * Collects every violation rather than stopping at the first, and returns an empty list when
     * the event passes. Each error path is built from the prefix, so "event" yields
     * "event.fulfillmentTimeSlot".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        // isBlank rejects both an empty string and a whitespace-only one such as " ".
        if (fulfillmentTimeSlot.isBlank()) {
            errors.add(ValidationError("$currentPath.fulfillmentTimeSlot", "fulfillmentTimeSlot must not be blank"))
        }
        // Applies only to Delivery; Pickup with a null deliveryService passes.
        if (fulfillmentMethod == FulfillmentMethod.Delivery && deliveryService == null) {
            errors.add(ValidationError("$currentPath.deliveryService",
                "if fulfillmentMethod is Delivery, deliveryService must not be null"))
        }
        // Delivery with Homedelivery and a null fallbackDelivery adds an error, while Delivery
        // with Instacartdelivery does not. Delivery with a null service gets only the error from
        // the check above, since null is not Homedelivery.
        if (fulfillmentMethod == FulfillmentMethod.Delivery && deliveryService == DeliveryService.Homedelivery && fallbackDelivery == null) {
            errors.add(ValidationError("$currentPath.fallbackDelivery",
                "if fulfillmentMethod is DeliverydeliveryService is Homedelivery, fallbackDelivery must not be null"))
        }
        return errors
    }
}
