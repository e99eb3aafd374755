package com.taltelin.mobile.util.time

import com.taltelin.mobile.datetime.DateTimeUtil

/**
 * Represent different periods of the day
 */
enum class PeriodOfDay {
	MORNING,
	AFTERNOON,
	EVENING,
	UNKNOWN,
	;

	companion object {

		/**
		 * Returns [PeriodOfDay] representing the period interval which
		 * current time is resting upon.
		 */
		fun getNow(): PeriodOfDay = fromHour(DateTimeUtil.getCurrentHour())

		/**
		 * Hours 0..23 map to a named period; hours 0..3 count as EVENING, so night wraps into the
		 * previous evening. Any value outside 0..23 gives UNKNOWN.
		 */
		private fun fromHour(hour: Int): PeriodOfDay {
			return when (hour) {
				in 4..11 -> MORNING
				in 12..17 -> AFTERNOON
				in 18..23, in 0..3 -> EVENING
				else -> UNKNOWN
			}
		}
	}
}
