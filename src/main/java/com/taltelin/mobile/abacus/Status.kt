/*
 * Enumerates experiment statuses; repository queries filter configurations by these values.
 */
package com.taltelin.mobile.abacus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Status {
    NOT_STARTED,
    RUNNING,
    FINISHED,
    PAUSED,
    CANCELED,
    DOES_NOT_EXIST
}
