/*
 * Gson model of one prescription: rx and facility numbers, refill flags and status, remaining
 * refills, a promise date-time kept as raw text, and its human-readable messages.
 */
package com.taltelin.mobile.pharmacy.guestrefill.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isCallDoctor and callDoctor map to separate JSON keys, each read independently; promiseDateTime
 * and refillsRemaining may be null.
 */
data class PrescriptionsItem(

	@field:Expose
	@field:SerializedName("rxNumber")
	val rxNumber: String,

	@field:Expose
	@field:SerializedName("promiseDateTime")
	val promiseDateTime: String?,

	@field:Expose
	@field:SerializedName("eligibleForRefill")
	val eligibleForRefill: Boolean = false,

	@field:Expose
	@field:SerializedName("isCallDoctor")
	val isCallDoctor: Boolean = false,

	@field:Expose
	@field:SerializedName("callDoctor")
	val callDoctor: Boolean = false,

	@field:Expose
	@field:SerializedName("refillStatus")
	val refillStatus: String = "",

	@field:Expose
	@field:SerializedName("refillable")
	val refillable: Boolean = false,

	@field:Expose
	@field:SerializedName("facilityNum")
	val facilityNum: String,

	@field:Expose
	@field:SerializedName("refillsRemaining")
	val refillsRemaining: Int?,

	@field:Expose
	@field:SerializedName("humanReadableMessages")
	val humanReadableMessages: List<HumanReadableMessagesItem>
)
