/*
 * Gson model pairing a message with its type text; both default to empty, so absent keys stay
 * empty.
 */
package com.taltelin.mobile.pharmacy.guestrefill.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HumanReadableMessagesItem(

	@field:Expose
	@field:SerializedName("messageType")
	val messageType: String = "",

	@field:Expose
	@field:SerializedName("message")
	val message: String = ""
)
