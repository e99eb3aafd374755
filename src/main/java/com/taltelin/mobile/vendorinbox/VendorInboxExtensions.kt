/*
 * Formats a zoned timestamp as full month name, day, year and 12-hour time with the AM/PM marker
 * directly appended, for example "March 5, 2021 3:07PM".
 */
package com.taltelin.mobile.vendorinbox

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

fun ZonedDateTime.messageFormat(): String =
    this.format(DateTimeFormatter.ofPattern("MMMM d, yyyy h:mma"))
