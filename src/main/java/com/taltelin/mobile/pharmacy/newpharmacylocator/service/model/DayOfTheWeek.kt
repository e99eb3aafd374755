package com.taltelin.mobile.pharmacy.newpharmacylocator.service.model

/**
 * The day of the week.
 */
enum class DayOfTheWeek(val index: Int, val typeString: String) {
    Monday(1, "Mon"),
    Tuesday(2, "Tue"),
    Wednesday(3, "Wed"),
    Thursday(4, "Thu"),
    Friday(5, "Fri"),
    Saturday(6, "Sat"),
    Sunday(7, "Sun"),
    ;

    companion object {
        /**
         * Converts an integer index to the [DayOfTheWeek] enum type.
         *
         * @param index The index of the day yielded from the service. 1 is Monday, 2 is Tuesday, ..., 7 is Sunday.
         * @return The [DayOfTheWeek] enum type.
         */
        fun getIndexedDay(index: Int): DayOfTheWeek? {
            // Linear scan over seven values; indexes start at 1, so 0 or 8 finds nothing.
            for (day in values()) {
                if (day.index == index) {
                    return day
                }
            }
            // Any index outside 1..7 gives null, never an exception.
            return null
        }
    }
}
