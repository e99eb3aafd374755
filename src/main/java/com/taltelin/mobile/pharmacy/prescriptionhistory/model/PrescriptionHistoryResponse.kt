/*
 * Wraps a prescription history reply, splitting its records into recent orders and past orders.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both lists are nullable, so a reply without a key gives null rather than an empty list.
 */
data class PrescriptionHistoryResponse(@Expose
                                     @SerializedName("recentOrders")
                                     val recentOrders: List<PrescriptionHistory>?,
                                     @Expose
                                     @SerializedName("pastOrders")
                                     val pastOrders: List<PrescriptionHistory>?)
