/*
 * Gson maps one day's schedule entry from the service JSON onto these fields, and
 * PharmacySchedule.toHours turns each entry into a displayable Hours line.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * day is a numeric weekday index resolved by DayOfTheWeek.getIndexedDay; an index it cannot
 * resolve becomes a null element in toHours.
 */
data class OperationalHours(

    @Expose
    @SerializedName("dayOfTheWeek")
    val day: Int,

    @Expose
    @SerializedName("pharmacyOpeningTime")
    val openingTime: String,

    @Expose
    @SerializedName("pharmacyClosingTime")
    val closingTime: String,

    @Expose
    @SerializedName("isOpen24Hours")
    val open24Hours: Boolean,

    @Expose
    @SerializedName("closed")
    val isClosed: Boolean
)
