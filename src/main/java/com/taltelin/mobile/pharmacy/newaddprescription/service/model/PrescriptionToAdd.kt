/*
 * Gson request body for adding one prescription, built from a UI item. The companion's build picks
 * the NEW or TRANSFER action by the item's subtype. It puts the prescriber or pharmacy details
 * into the shared contactName and contactPhone fields, passing the phone through
 * removeNonNumberAndCountryCode.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.components.extensions.removeNonNumberAndCountryCode
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionItem

/**
 * The Kotlin property rxNumber is serialized as prescriptionNumber. It is null for new
 * prescriptions because build only passes it for transfers.
 */
data class PrescriptionToAdd(
    @Expose
    @SerializedName("addAction") val addAction: String,
    @Expose
    @SerializedName("contactName") val contactName: String,
    @Expose
    @SerializedName("contactPhone") val contactPhone: String,
    @Expose
    @SerializedName("fillImmediately") val fillImmediately: Boolean,
    @Expose
    @SerializedName("medName") val medName: String,
    @Expose
    @SerializedName("prescriptionNumber") val rxNumber: String? = null

) {
    companion object {
        private const val ADD_ACTION_NEW = "NEW"
        private const val ADD_ACTION_TRANSFER = "TRANSFER"

        fun build(item: AddPrescriptionItem): PrescriptionToAdd {
            // This when expression has no else branch, so these two cases must cover every
            // AddPrescriptionItem type for it to compile.
            return when (item) {
                is AddPrescriptionItem.NewPrescription -> {
                    // New prescriptions always fill immediately and use the prescriber as contact;
                    // rxNumber keeps its null default.
                    PrescriptionToAdd(
                        ADD_ACTION_NEW,
                        item.prescriberName,
                        item.prescriberPhoneNumber.removeNonNumberAndCountryCode(),
                        true,
                        item.prescriptionName
                    )
                }
                is AddPrescriptionItem.TransferPrescription -> {
                    // Transfers use the pharmacy as contact, fill now only when refillNow is set,
                    // and carry the prescription number.
                    PrescriptionToAdd(
                        ADD_ACTION_TRANSFER,
                        item.pharmacyName,
                        item.pharmacyNumber.removeNonNumberAndCountryCode(),
                        item.refillNow,
                        item.prescriptionName,
                        item.prescriptionNumber
                    )
                }
            }
        }
    }
}
