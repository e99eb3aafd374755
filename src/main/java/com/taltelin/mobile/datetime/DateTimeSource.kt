package com.taltelin.mobile.datetime

/**
 * Interface around date and/or time in Kotlin.
 */
interface DateTimeSource {
    /**
     * Returns epoch milliseconds, so callers can supply a fixed clock instead of the system one.
     */
    fun currentTimeMillis(): Long
}
