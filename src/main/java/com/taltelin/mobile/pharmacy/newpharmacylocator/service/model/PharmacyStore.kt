/*
 * Holds one pharmacy store as read from a JSON response, with each property bound to its JSON key
 * by Gson's SerializedName and marked for inclusion by Expose. Address, hours, open status,
 * services and departments are nested model types, while distance, latitude and longitude arrive
 * as plain numbers.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.service.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every nested type
 * must itself be parcelable. Only storeDepartments is declared nullable, but Gson fills fields
 * reflectively, so a missing key can still leave another property null.
 */
@Parcelize
data class PharmacyStore(

	@Expose
	@SerializedName("PharmacyHours")
	val pharmacyHours: List<PharmacyHoursItem>,

	@Expose
	@SerializedName("StoreBannerName")
	val storeBannerName: String,

	@Expose
	@SerializedName("PharmacyOpenText")
	val pharmacyOpenText: String,

	@Expose
	@SerializedName("Address")
	val address: Address,

	@Expose
	@SerializedName("DivisionNumber")
	val divisionNumber: String,

	@Expose
	@SerializedName("Latitude")
	val latitude: Double,

	@Expose
	@SerializedName("PharmacyOpenStatus")
	val pharmacyOpenStatus: PharmacyOpenStatus,

	@Expose
	@SerializedName("Longitude")
	val longitude: Double,

	@Expose
	@SerializedName("LocalName")
	val localName: String,

	@Expose
	@SerializedName("StoreType")
	val storeType: Int,

	@Expose
	@SerializedName("StoreDepartments")
	val storeDepartments: List<StoreDepartmentsItem>?,

	@Expose
	@SerializedName("StoreNumber")
	val storeNumber: String,

	@Expose
	@SerializedName("StoreServices")
	val storeServices: StoreServices,

	@Expose
	@SerializedName("Distance")
	val distance: Double,

	@Expose
	@SerializedName("VanityName")
	val vanityName: String,

	@Expose
	@SerializedName("PharmacyPhoneNumber")
	val pharmacyPhoneNumber: String
) : Parcelable
