/*
 * Moshi adapter that turns a JSON status string into Status, matching without regard to case.
 */
package com.taltelin.mobile.abacus.internal

import android.content.Context
import com.taltelin.mobile.abacus.ExperimentStatusParseException
import com.taltelin.mobile.abacus.R
import com.taltelin.mobile.abacus.Status
import com.squareup.moshi.FromJson

internal class StatusAdapter(private val context: Context) {
    /**
     * For example "running" becomes RUNNING; an unknown name is rethrown as
     * ExperimentStatusParseException, whose localized message holds the uppercased value.
     */
    @FromJson
    fun fromJson(json: String) =
        try {
            Status.valueOf(json.uppercase())
        } catch (cause: Throwable) {
            throw ExperimentStatusParseException(
                context.getString(R.string.unknown_experiment_status, json.uppercase()),
                cause = cause
            )
        }
}
