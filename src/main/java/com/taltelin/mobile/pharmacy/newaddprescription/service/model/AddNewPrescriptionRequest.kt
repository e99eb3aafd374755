/*
 * Defines the body of an add-new-prescription request. patientId is written under the key
 * patientNumber and orderType under type. The companion's build maps each AddPrescriptionOrder
 * variant onto this shape, and every variant converts its items through PrescriptionToAdd.build.
 * Properties a variant does not set keep their null defaults.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionOrder

/**
 * Fields for sending a new add prescription request.
 */
data class AddNewPrescriptionRequest(
    @SerializedName("easyOpenCaps")
    @Expose
    val easyOpenCaps: Boolean,
    @SerializedName("type")
    @Expose
    val orderType: String,
    @SerializedName("prescriptions")
    @Expose
    val prescriptions: List<PrescriptionToAdd>,
    @SerializedName("patient")
    @Expose
    val patient: AddNewPrescriptionPatient? = null,
    @SerializedName("patientNumber")
    @Expose
    val patientId: String? = null,
    @SerializedName("pickupTime")
    @Expose
    val pickupTime: String? = null,
    @SerializedName("facilityId")
    @Expose
    val facilityId: String? = null,
    @SerializedName("cardId")
    @Expose
    val cardId: String? = null,
    @SerializedName("shippingAddressId")
    @Expose
    val shippingAddressId: String? = null
) {

    companion object {

        /**
         * These are the only values build writes to the type field, and guest orders reuse
         * TYPE_RETAIL.
         */
        const val TYPE_RETAIL = "RETAIL"
        const val TYPE_MAIL_ORDER = "MAIL_ORDER"

        /**
         * A null items list gives an empty prescriptions list in every branch. Guest orders always
         * send easyOpenCaps false and a full patient object instead of patientId. For example, a
         * guest pickup yields type RETAIL with facilityId and pickupTime set, and with
         * patientNumber, cardId and shippingAddressId null.
         */
        fun build(order: AddPrescriptionOrder): AddNewPrescriptionRequest {
            // This when is used as a value with no else branch, so the compiler requires these
            // three cases to cover every AddPrescriptionOrder subtype. A new variant needs its own
            // branch here.
            return when (order) {
                is AddPrescriptionOrder.RetailOrder -> AddNewPrescriptionRequest(
                    easyOpenCaps = order.easyOpenCap,
                    orderType = TYPE_RETAIL,
                    facilityId = order.facilityId,
                    patientId = order.patientId,
                    pickupTime = order.promiseTime,
                    // map each AddPrescriptionItem into a request-formatted item
                    prescriptions = order.items.orEmpty().map { PrescriptionToAdd.build(it) }
                )
                is AddPrescriptionOrder.MailOrder -> AddNewPrescriptionRequest(
                    easyOpenCaps = order.easyOpenCap,
                    orderType = TYPE_MAIL_ORDER,
                    cardId = order.cardId,
                    patientId = order.patientId,
                    shippingAddressId = order.shippingAddressId,
                    // map each AddPrescriptionItem into a request-formatted item
                    prescriptions = order.items.orEmpty().map { PrescriptionToAdd.build(it) }
                )
                is AddPrescriptionOrder.GuestOrder -> AddNewPrescriptionRequest(
                    easyOpenCaps = false,
                    orderType = TYPE_RETAIL,
                    facilityId = order.facilityId,
                    pickupTime = order.promiseTime,
                    patient = AddNewPrescriptionPatient.buildGuestPatient(order.patient),
                    // map each AddPrescriptionItem into a request-formatted item
                    prescriptions = order.items?.map { PrescriptionToAdd.build(it) }.orEmpty()
                )
            }
        }
    }
}
