package com.taltelin.mobile.util.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Convert Date to Zulu instant format. Example 2019-04-12T05:16:16.000Z
 */
fun Date.toZuluString(): String {
	// The formatter is set to UTC so that the time matches the literal 'Z' suffix.
	return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
		.apply { timeZone = TimeZone.getTimeZone("UTC") }
		.format(this)
}
