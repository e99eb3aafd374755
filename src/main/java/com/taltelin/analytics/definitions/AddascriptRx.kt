/*
 * Holds optional prescription details that are serializable with kotlinx.serialization and
 * parcelable on Android, and checks one rule across its fields. Callers pass a path prefix to
 * validate and get back a list of errors.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AddascriptRx(
    val fulfillmentType: FulfillmentType? = null,
    val numberOfRx: Long? = null,
    val prescriptionType: PrescriptionType? = null,
    val orderAndRefill: Boolean? = null,
    val transferPharmacy: String? = null
) : Parcelable, Validatable {
    /**
     * Returns an empty list when the rule holds. For example, currentPath "event" yields an error
     * at "event.transferPharmacy".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        var errors = listOf<ValidationError>()

        // Only Transfer needs a pharmacy. A null or New prescriptionType passes, and so does an
        // empty transferPharmacy string.
        if (prescriptionType == PrescriptionType.Transfer && transferPharmacy == null) {
            errors += ValidationError("$currentPath.transferPharmacy", "if prescriptionType is Transfer, transferPharmacy must not be null")
        }

        return errors
    }

    @Serializable
    enum class FulfillmentType(override val value: String) : Value {
        /**
         * Each SerialName equals the enum's value, so MailOrder serializes as "mail order".
         */
        @SerialName("none")
        None("none"),

        @SerialName("pickup")
        Pickup("pickup"),

        @SerialName("mail order")
        MailOrder("mail order")
    }

    @Serializable
    enum class PrescriptionType(override val value: String) : Value {
        @SerialName("new")
        New("new"),

        @SerialName("transfer")
        Transfer("transfer")
    }
}
