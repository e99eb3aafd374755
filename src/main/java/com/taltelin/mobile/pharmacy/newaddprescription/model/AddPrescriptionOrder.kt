/*
 * Models an order as a sealed, Parcelable type with three variants: retail, mail and guest. Each
 * variant carries its own patient and fulfilment fields plus an item list that defaults to null,
 * and setPrescriptionList fills that list in afterwards.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.model

import android.os.Parcelable
import com.taltelin.mobile.pharmacy.domain.patient.PersonInfoRelationship
import kotlinx.android.parcel.Parcelize

/**
 * Holds the prescription order details
 */
sealed class AddPrescriptionOrder : Parcelable {

    /**
     * Builds a new instance of the same subtype through the data-class copy and leaves the
     * receiver unchanged. The when has no else branch, so a new subclass will not compile until it
     * is handled here.
     */
    fun setPrescriptionList(list: List<AddPrescriptionItem>): AddPrescriptionOrder = when (this) {
        is MailOrder -> copy(items = list)
        is RetailOrder -> copy(items = list)
        is GuestOrder -> copy(items = list)
    }

    /**
     * Identifies the patient by patientId and the pickup location by facilityId, and carries a
     * promiseTime.
     */
    @Parcelize
    data class RetailOrder(
        val patientId: String,
        val facilityId: String,
        val easyOpenCap: Boolean,
        val promiseTime: String,
        val isRecentPharmacy: Boolean,
        val patientRelationship: PersonInfoRelationship,
        val items: List<AddPrescriptionItem>? = null
    ) : AddPrescriptionOrder()

    /**
     * Takes shippingAddressId and cardId instead of facilityId and promiseTime.
     */
    @Parcelize
    data class MailOrder(
        val patientId: String,
        val shippingAddressId: String,
        val cardId: String,
        val easyOpenCap: Boolean,
        val patientRelationship: PersonInfoRelationship,
        val items: List<AddPrescriptionItem>? = null
    ) : AddPrescriptionOrder()

    /**
     * Carries a GuestPatientData object instead of a patientId and relationship.
     */
    @Parcelize
    data class GuestOrder(
        val facilityId: String,
        val patient: GuestPatientData,
        val promiseTime: String,
        val items: List<AddPrescriptionItem>? = null
    ) : AddPrescriptionOrder()
}
