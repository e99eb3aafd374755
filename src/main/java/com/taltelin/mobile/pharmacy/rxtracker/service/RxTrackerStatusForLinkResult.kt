/*
 * Response model that Gson maps from JSON. It describes the state of a link (valid, expired,
 * locked, date of birth required) and the state of the order behind it (picked up or returned to
 * stock). It also carries the patient's first name, a message and the refill groups.
 */
package com.taltelin.mobile.pharmacy.rxtracker.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.pharmacy.domain.refills.RefillsFromListGroup

/**
 * Only refillGroups and sessionExpired have defaults; sessionExpired is nullable, so null stays
 * distinct from an explicit false.
 */
data class RxTrackerStatusForLinkResult(
    @Expose
    @SerializedName("valid")
    val linkValid: Boolean,
    @Expose
    @SerializedName("expired")
    val linkExpired: Boolean,
    @Expose
    @SerializedName("locked")
    val linkLocked: Boolean,
    @Expose
    @SerializedName("dobRequired")
    val dobRequired: Boolean,

    // Represents if the order is picked up or not.
    @Expose
    @SerializedName("pickedUp")
    val pickedUp: Boolean,

    // Represents if the order has returned to stock or not.
    @Expose
    @SerializedName("returned")
    val returnedToStock: Boolean,

    @Expose
    @SerializedName("patientFirstName")
    val patientFirstName: String,

    @Expose
    @SerializedName("message")
    val message: String,

    @Expose
    @SerializedName("refillGroups")
    val refillGroups: List<RefillsFromListGroup> = arrayListOf(),

    @Expose
    @SerializedName("sessionExpired")
    val sessionExpired: Boolean? = null
)
