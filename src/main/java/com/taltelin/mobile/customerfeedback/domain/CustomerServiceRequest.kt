/*
 * Holds one customer feedback submission as a Parcelable value that Gson serializes under the JSON
 * keys in each SerializedName, so customerSubject is sent as reasonCode and the unannotated
 * channel as channel, defaulting to "mobile". addStorelessPrepend builds a new request instead of
 * changing this one.
 */
package com.taltelin.mobile.customerfeedback.domain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CustomerServiceRequest(

    @SerializedName(value = "firstName")
    val customerFirstName: String?,

    @SerializedName(value = "lastName")
    val customerLastName: String?,

    @SerializedName(value = "customerEmailAddress")
    val customerEmailAddress: String?,

    @SerializedName(value = "reasonCode")
    val customerSubject: String?,

    @SerializedName(value = "comment")
    val customerComment: String?,

    @SerializedName(value = "deviceInfo")
    val customerDeviceInformation: CustomerFeedbackDeviceInformation?,

    @SerializedName(value = "phone")
    val customerPhoneNumber: String?,

    @SerializedName(value = "loyaltyCardIdentifier")
    val customerCardNumber: String?,

    @SerializedName(value = "store")
    val customerTaltelinStore: CustomerFeedbackStore?,

    private val channel: String? = "mobile"
) : Parcelable {

    /**
     * Lives in the class body, so it is not parcelled and is not part of equals or hashCode. A
     * subject "Billing" becomes "DigEComm Billing"; a null subject becomes "DigEComm null".
     */
    @IgnoredOnParcel
    private val STORELESS_PREPEND = "DigEComm "

    // Prefixes the subject; the channel falls back to its default value.
    fun addStorelessPrepend(): CustomerServiceRequest = CustomerServiceRequest(
        customerFirstName,
        customerLastName,
        customerEmailAddress,
        STORELESS_PREPEND + customerSubject,
        customerComment,
        customerDeviceInformation,
        customerPhoneNumber,
        customerCardNumber,
        customerTaltelinStore
    )
}
