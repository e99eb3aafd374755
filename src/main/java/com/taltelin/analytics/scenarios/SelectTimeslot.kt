/*
 * Describes one "select timeslot" analytics event as a serializable, parcelable value. The
 * component, page and slot are required, while every other constructor field defaults to null when
 * not set. Each enum pairs a Kotlin constant with the string it is encoded as. The validate method
 * checks only the slot text and returns its problems as a list rather than throwing.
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
 * The four vals in the class body are not constructor parameters, so Parcelize does not write them
 * to the parcel and data-class equals, hashCode and copy ignore them. Every instance sets them
 * again to the same literals.
 */
@Serializable
@Parcelize
public data class SelectTimeslot(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val aptTimeSlot: String,
    val deliveryService: DeliveryService? = null,
    val fallbackDelivery: Boolean? = null,
    val fulfillmentMethod: FulfillmentMethod? = null,
    val fulfillmentFee: Double? = null,
    val loyalTimeSlot: Boolean? = null,
    val sameDayFlag: Boolean? = null,
    val lyftEligble: Boolean? = null,
    val flowStepDescription: FlowStepDescription? = null,
) : ScenarioData, Parcelable, Validatable {
    val scenarioName: String = "select-timeslot"

    val schemaVersion: String = "1.0.5"

    val usageContext: String = "select timeslot"

    val myAction: String = "select timeslot"

    /**
     * In each enum here, the SerialName and the value argument hold the same string, so JSON
     * output and Value.value agree, trailing space included.
     */
    @Serializable
    public enum class ComponentName(override val value: String) : Value {
        @SerialName("checkout step 1") CheckoutStep1("checkout step 1"),
        @SerialName("scheduler") Scheduler("scheduler"),
        @SerialName("reservations modal") ReservationsModal("reservations modal"),
        @SerialName("modality window") ModalityWindow("modality window"),
        @SerialName("fresh order ahead cart ") FreshOrderAheadCart("fresh order ahead cart "),
        @SerialName("schedule appointment") ScheduleAppointment("schedule appointment"),
        @SerialName("rapid antibody test") RapidAntibodyTest("rapid antibody test"),
        @SerialName("covid vaccination") CovidVaccination("covid vaccination"),
    }

    @Serializable
    public enum class DeliveryService(override val value: String) : Value {
        @SerialName("instacartdelivery") Instacartdelivery("instacartdelivery"),
        @SerialName("homedelivery") Homedelivery("homedelivery"),
    }

    @Serializable
    public enum class FulfillmentMethod(override val value: String) : Value {
        @SerialName("pickup") Pickup("pickup"),
        @SerialName("delivery") Delivery("delivery"),
        @SerialName("in-store") InStore("in-store"),
        @SerialName("ship") Ship("ship"),
        @SerialName("fresh") Fresh("fresh"),
        @SerialName("ocado") Ocado("ocado"),
    }

    @Serializable
    public enum class FlowStepDescription(override val value: String) : Value {
        @SerialName("schedule dose 1 step 1") ScheduleDose1Step1("schedule dose 1 step 1"),
        @SerialName("schedule dose 2 step 1") ScheduleDose2Step1("schedule dose 2 step 1"),
        @SerialName("scheduling step 1") SchedulingStep1("scheduling step 1"),
        @SerialName("step 2 scheduling dose 1") Step2SchedulingDose1("step 2 scheduling dose 1"),
        @SerialName("step 2 scheduling dose 2") Step2SchedulingDose2("step 2 scheduling dose 2"),
    }

    /**
     * Builds a fresh list on each call and appends at most one error. A slot of "" or "  " is
     * blank, so with currentPath "event" this returns one error at "event.aptTimeSlot". Any other
     * slot gives an empty list. The optional fields are never checked.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        if (aptTimeSlot.isBlank()) errors.add(
            ValidationError(
                path = "$currentPath.aptTimeSlot",
                message = "aptTimeSlot must not be blank"))
        return errors
    }
}
