package com.taltelin.mobile.datetime

/**
 * Implementation of a [DateTimeSource] that is backed by the System.
 */
internal class SystemDateTimeSource : DateTimeSource {
    override fun currentTimeMillis(): Long {
        // Wall-clock time, which can jump if the system clock is changed.
        return System.currentTimeMillis()
    }
}
