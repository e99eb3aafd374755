package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *
 * @param fulfillmentType Fulfillment type - pickup, mail order, or none
 * @param prescriptionType Prescription type - new or transfer
 * @param orderAndRefill Whether order and refill was chosen
 * @param transferPharmacy The transfer pharmacy, if any
 */
@Serializable
@Parcelize
data class AddascriptSubmitRx(
    val fulfillmentType: FulfillmentType? = null,
    val prescriptionType: PrescriptionType? = null,
    val orderAndRefill: Boolean? = null,
    val transferPharmacy: String? = null
) : Parcelable, Validatable
{
    // Every field is nullable with a null default, so any combination, including all null, passes
    // validation and the result is always an empty list.
    override fun validate(currentPath: String): List<ValidationError> {
        return emptyList()
    }
    
    
    /**
     * Fulfillment type - pickup, mail order, or none
     *
     * Values: None, Pickup, MailOrder
     */
    @Serializable
    enum class FulfillmentType(override val value: String) : Value {
        /**
         * The SerialName and the value string must stay identical, so serialized output matches
         * what the Value interface reports.
         */
        @SerialName(value = "none") None("none"),
        @SerialName(value = "pickup") Pickup("pickup"),
        /**
         * The wire value contains a space, "mail order", not an underscore or camel case.
         */
        @SerialName(value = "mail order") MailOrder("mail order")
    }
    
    /**
     * Prescription type - new or transfer
     *
     * Values: New, Transfer
     */
    @Serializable
    enum class PrescriptionType(override val value: String) : Value {
        @SerialName(value = "new") New("new"),
        @SerialName(value = "transfer") Transfer("transfer")
    }
}
