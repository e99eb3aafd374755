/*
 * Holds a postal address parsed by Gson, with each property bound to the JSON key of the same
 * name.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All five fields default to null, so a partial or empty address object still deserializes.
 */
@StabilityInferred(parameters = 0)
data class ShippingAddress (

	@SerializedName("address1")
	@Expose
	val address1: String?=null,
	@SerializedName("address2")
	@Expose
	val address2: String?=null,
	@SerializedName("city")
	@Expose
	val city: String?=null,
	@SerializedName("state")
	@Expose
	val state: String?=null,
	@SerializedName("zipCode")
	@Expose
	val zipCode: String?=null,


		)
