/*
 * Gson model of a submit response: a required successful flag, plus an optional error message,
 * error code and Details, any of which may be absent (null).
 */
package com.taltelin.mobile.pharmacy.guestrefill.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GFSubmitResponse(

	@field:Expose
	@field:SerializedName("errorMessage")
	val errorMessage: String?,

	@field:Expose
	@field:SerializedName("errorCode")
	val errorCode: String?,

	@field:Expose
	@field:SerializedName("details")
	val details: Details?,

	@field:Expose
	@field:SerializedName("successful")
	val successful: Boolean
)
