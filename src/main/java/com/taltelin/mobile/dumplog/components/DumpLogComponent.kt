package com.taltelin.mobile.dumplog.components

import com.taltelin.mobile.dumplog.interactor.DumpLogInteractor
import com.taltelin.mobile.http.error.ErrorInterceptorCallback

/**
 * Dump log component interface
 *
 */
interface DumpLogComponent : ErrorInterceptorCallback {
    /**
     * Ask for the logs to be loaded
     */
    fun loadLogs()

    /**
     * Add a new error log to the database
     *
     * @param correlationId a string describing the error
     */
    fun dumpLogToDatabase(correlationId: String?)

    /**
     * Get the dump logs
     */
    fun getLogDumps(receiver: DumpLogInteractor.DumpLogReceiver)
}
