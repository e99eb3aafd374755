/*
 * Holds one prescription fill record as Gson reads it from JSON, with each property bound to a
 * JSON key through SerializedName. Nested values such as the dispensed product, prescriber
 * details, insurers and shipping info are their own model types, which Gson fills in during the
 * same parse.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Two property names differ from their keys. lastFilledDateString takes the lastFilledDateAsDate
 * string, while lastFillDate takes lastFilledDate as a list of integers. Amounts arrive both as
 * Doubles and as text, and formattedPatientPay is the only text amount typed nullable.
 */
data class PrescriptionHistory(@Expose @SerializedName("rxNumber") val rxNumber: String, @Expose
@SerializedName("rxRecordNum") val rxRecordNum: String, @Expose
@SerializedName("dispensedProduct") val dispensedProduct: DispensedProduct, @Expose
@SerializedName("fillStatus") val fillStatus: String, @Expose
@SerializedName("humanReadableFillStatus") val humanReadableFillStatus: String, @Expose
@SerializedName("patientPay") val patientPay: Double, @Expose
@SerializedName("formattedPatientPay") val formattedPatientPay: String?, @Expose
@SerializedName("totalBilledAmt") val totalBilledAmt: Double, @Expose
@SerializedName("lastFilledDateAsDate") val lastFilledDateString: String?, @Expose
@SerializedName("lastFilledDate") val lastFillDate: List<Int>? = null, @Expose
@SerializedName("fillDispenseQuantity") val fillDispenseQuantity: String, @Expose
@SerializedName("prescriberDetails") val prescriberDetails: PrescriberDetails, @Expose
@SerializedName("lastFillDaysSupply") val lastFillDaysSupply: String, @Expose
@SerializedName("sourceOfFill") val sourceOfFill: String, @Expose
@SerializedName("insurers") val insurers: List<HistoryInsurer>, @Expose
@SerializedName("facilityID") val facilityID: String, @Expose
@SerializedName("isRecent") val isRecent: Boolean? = null, @Expose
@SerializedName("isRetail") val isRetail: Boolean? = null, @Expose
@SerializedName("shippingInfo") val shippingInfo: ShippingInfo, @Expose
@SerializedName("shipDateAsDate") val shipDateAsDate:String? = null)
