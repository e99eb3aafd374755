/*
 * Abstracts where experiment configurations come from: fetchExperiments loads them from the
 * experiment API, and the two lookups then read them by id or by status.
 */
package com.taltelin.mobile.abacus.internal

import com.taltelin.mobile.abacus.Status
import kotlinx.coroutines.CoroutineDispatcher
import java.io.IOException

internal interface ExperimentRepo {

    /**
     * Fetches the experiments from the experiment API.
     */
    suspend fun fetchExperiments(
        authToken: String,
        appVersion: String,
        dispatcher: CoroutineDispatcher
    )

    /**
     * These lookups are declared to throw IOException, and ExperimentController catches any
     * Throwable around them.
     */
    @Throws(IOException::class)
    fun getExperiment(id: String): ExperimentConfiguration

    @Throws(IOException::class)
    fun getExperimentsByStatuses(statuses: List<Status>): List<ExperimentConfiguration>
}
