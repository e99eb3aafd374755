package com.taltelin.mobile.rewards.domain

import android.os.Parcelable
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.parcelize.Parcelize

/**
 * Defaults let the object be built with no data; an empty transactionDateTime cannot be parsed by
 * the display functions.
 */
@Parcelize
data class RewardsProgramTransaction(
    val locationDescriptiveNumber: String = "",
    val pointsAdded: Int = 0,
    val pointsBalance: Int = 0,
    val pointsDeducted: Int = 0,

    val redemptionsAvailable: Int = 0,
    val storeVanityName: String = "",

    // UTC timestamp in the form 'yyyy-MM-dd'T'HH:mm:ss'
    val transactionDateTime: String = ""
) : Parcelable {
    companion object {

        // Used for parsing 'yyyy-MM-dd'T'HH:mm:ss' timestamps
        val inputFormatterTimestamp: DateTimeFormatter by lazy {
            // No zone in the pattern, so parsing yields a local date-time that callers treat as
            // UTC.
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        }

        // Used to display the date only
        val transactionFormatter: DateTimeFormatter by lazy {
            // The literal 'st' is a placeholder after the day; display code removes it or swaps in
            // the proper suffix.
            DateTimeFormatter.ofPattern("MMM d'st', yyyy", Locale.ENGLISH)
        }

        // Used to display the date together with the time
        val transactionFormatterWithTime: DateTimeFormatter by lazy {
            // Same 'st' placeholder as above, followed by a 12-hour time with AM/PM marker.
            DateTimeFormatter.ofPattern("MMM d'st', yyyy h:mm a", Locale.ENGLISH)
        }
    }
}
