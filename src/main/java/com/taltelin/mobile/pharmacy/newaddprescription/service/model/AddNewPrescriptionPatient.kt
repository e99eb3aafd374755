/*
 * Holds the patient details sent in an add-new-prescription request, with each property written
 * under the JSON key in its SerializedName annotation. The companion's buildGuestPatient turns a
 * GuestPatientData into this model. It sets middleName and gender to empty strings and replaces
 * missing optional values with empty strings, so every property except email gets a non-null
 * value.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.components.extensions.removeNonNumberAndCountryCode
import com.taltelin.mobile.pharmacy.newaddprescription.model.GuestPatientData

/**
 * Model for the patient in an add new prescription request.
 */
data class AddNewPrescriptionPatient(
    @SerializedName("firstName")
    @Expose
    val firstName: String,
    @SerializedName("middleName")
    @Expose
    val middleName: String,
    @SerializedName("lastName")
    @Expose
    val lastName: String,
    @SerializedName("dob")
    @Expose
    val dob: String,
    @SerializedName("gender")
    @Expose
    val gender: String,
    @SerializedName("homeNumber")
    @Expose
    val homeNumber: String,
    @SerializedName("mobileNumber")
    @Expose
    val mobileNumber: String,
    @SerializedName("address1")
    @Expose
    val address1: String,
    @SerializedName("address2")
    @Expose
    val address2: String,
    @SerializedName("city")
    @Expose
    val city: String,
    @SerializedName("state")
    @Expose
    val state: String,
    @SerializedName("zip")
    @Expose
    val zip: String,
    @SerializedName("email")
    @Expose
    val email: String? = null
) {
    companion object {
        /**
         * Each phone number goes through removeNonNumberAndCountryCode only when present. A null
         * home or mobile phone becomes an empty string through the safe call plus orEmpty, and so
         * does a null second address line. Email is copied with no fallback, so it stays null
         * whenever the guest has none.
         */
        fun buildGuestPatient(guest: GuestPatientData): AddNewPrescriptionPatient {
            return AddNewPrescriptionPatient(
                firstName = guest.firstName,
                middleName = "",
                lastName = guest.lastName,
                dob = guest.dob,
                gender = "",
                homeNumber = guest.homePhone?.removeNonNumberAndCountryCode().orEmpty(),
                mobileNumber = guest.mobilePhone?.removeNonNumberAndCountryCode().orEmpty(),
                address1 = guest.addressLine1,
                address2 = guest.addressLine2.orEmpty(),
                city = guest.city,
                state = guest.state,
                zip = guest.zipCode,
                email = guest.email
            )
        }
    }
}
