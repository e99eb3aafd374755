/*
 * Holds one patient's profile as parsed by Gson from a JSON payload. Each property maps a JSON key
 * through @SerializedName, and several keys differ from the Kotlin names: patientNumber becomes
 * patientId, mobile becomes mobilePhone, billings becomes billingInfoList, and addressLineOne
 * becomes defaultAddressLine1. @Expose only takes effect when the Gson instance excludes fields
 * without that annotation.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.pharmacy.domain.patient.PersonInfoRelationship

/**
 * This class has no no-argument constructor, so Gson creates it without running the Kotlin
 * constructor, and the non-null checks never run. A key missing from the JSON leaves null in a
 * non-null String or enum, and false in a Boolean. A relationshipType value that matches no
 * PersonInfoRelationship constant also parses to null.
 */
data class PatientProfileResponse(
    @Expose @SerializedName("patientNumber") val patientId: String,
    @Expose @SerializedName("firstName") val firstName: String,
    @Expose @SerializedName("lastName") val lastName: String,
    @Expose @SerializedName("gender") val gender: String,
    @Expose @SerializedName("homePhone") val homePhone: PhoneNumber?,
    @Expose @SerializedName("mobile") val mobilePhone: PhoneNumber?,
    @Expose @SerializedName("email") val emailId: String?,
    @Expose @SerializedName("dob") val dob: String,
    @Expose @SerializedName("relationshipType") val relationshipType: PersonInfoRelationship,
    @Expose @SerializedName("loyaltyCardNumber") val loyaltyCardNumber: String?,
    @Expose @SerializedName("insuranceInfo") val insuranceInfo: List<String>?,
    @Expose @SerializedName("allergies") val allergies: List<String>?,
    @Expose @SerializedName("billings") val billingInfoList: List<BillingInformation>?,
    @Expose @SerializedName("notificationSettings") val notificationSettings: NotificationSettings,
    @Expose @SerializedName("enrolledForAutoRefill") val enrolledForAutoRefill: Boolean,
    @Expose @SerializedName("notifyByEmail") val notifyByEmail: Boolean,
    @Expose @SerializedName("notifyByVoice") val notifyByVoice: Boolean,
    @Expose @SerializedName("notifyByText") val notifyByText: Boolean,
    @Expose @SerializedName("isMailOrder") val isMailOrder: Boolean,
    @Expose @SerializedName("isPrimary") val isPrimary: Boolean,
    @Expose @SerializedName("addresses") val addresses: List<Address>?,
    @Expose @SerializedName("addressLineOne") val defaultAddressLine1: String?,
    @Expose @SerializedName("addressLineTwo") val defaultAddressLine2: String?,
    @Expose @SerializedName("city") val defaultCity: String?,
    @Expose @SerializedName("state") val defaultState: String?,
    @Expose @SerializedName("zip") val defaultZip: String?,
    @Expose @SerializedName("country") val defaultCountry: String?,
    @Expose @SerializedName("addressId") val defaultAddressId: String?,
    @Expose @SerializedName("userName") val userName: String,
    @Expose @SerializedName("eprnAccountNumber") val eprnAccountNumber: String,
)
