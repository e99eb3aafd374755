package com.taltelin.mobile.util.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Convert Date to Zulu instant format. Example 2019-04-12T05:16:16.000Z
 */
fun Date.toZuluString(): String {
	// The formatter uses the default time zone while the suffix is a literal 'Z', so the output is
	// UTC only when the default zone is UTC.
	return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).format(this)
}
