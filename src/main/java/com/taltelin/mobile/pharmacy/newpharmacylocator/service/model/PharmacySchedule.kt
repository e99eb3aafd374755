/*
 * Wraps the service's list of daily operational hours and converts it into Hours entries for
 * display.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PharmacySchedule(
    @Expose
    @SerializedName("pharmacyOperationalHours")
    val operationalHours: List<OperationalHours>?
) {
    /**
     * The result is null when operationalHours is null, and an element is null when its weekday
     * index is not recognised.
     */
    fun toHours() = operationalHours?.map {
        val weekday = DayOfTheWeek.getIndexedDay(it.day)
        if (weekday == null) null
        else {
            Hours(
                weekday.typeString,
                when {
                    // This is checked first, so a 24-hour entry shows its openingTime alone even
                    // if closed is set.
                    it.open24Hours -> it.openingTime
                    // Equal times, such as "09:00" and "09:00", also count as closed; otherwise
                    // "09:00" and "17:00" give "09:00 - 17:00".
                    it.openingTime == it.closingTime || it.isClosed -> "Closed"
                    else -> "${it.openingTime} - ${it.closingTime}"
                }
            )
        }
    }
}
