@file:JvmName("RewardsProgramTransactionKt")

package com.taltelin.mobile.rewards.domain

import com.taltelin.mobile.rewards.util.suffix
import java.time.LocalDateTime
import java.time.MonthDay
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * Converts a [RewardsProgramTransaction]'s timestamp into a date string. Example: "Mar 1, 2021"
 */
fun RewardsProgramTransaction.displayDate(): String =
    LocalDateTime
        .parse(transactionDateTime, RewardsProgramTransaction.inputFormatterTimestamp)
        .atOffset(ZoneOffset.UTC)
        .atZoneSameInstant(ZoneId.systemDefault())
        .format(RewardsProgramTransaction.transactionFormatter)
        .replace("st", "")

/**
 * Converts a [RewardsProgramTransaction]'s timestamp into a date and time string. Example: "Mar 1st, 2021 6:40 PM"
 */
fun RewardsProgramTransaction.displayDateAndTime(): String {
    // The month and day are read in the system zone, so the suffix matches the displayed day.
    val monthDay = MonthDay.from(
        LocalDateTime
            .parse(transactionDateTime, RewardsProgramTransaction.inputFormatterTimestamp)
            .atOffset(ZoneOffset.UTC)
            .atZoneSameInstant(ZoneId.systemDefault())
    )
    // The replace also hits any other "st" in the text, though English month abbreviations and
    // AM/PM contain none.
    return LocalDateTime
        .parse(transactionDateTime, RewardsProgramTransaction.inputFormatterTimestamp)
        .atOffset(ZoneOffset.UTC)
        .atZoneSameInstant(ZoneId.systemDefault())
        .format(RewardsProgramTransaction.transactionFormatterWithTime)
        .replace("st", monthDay.suffix())
}
