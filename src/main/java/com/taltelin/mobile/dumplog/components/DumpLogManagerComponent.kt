/*
 * Records dump logs only while the DUMP_LOG bootstrap feature is enabled, which is checked on
 * every call, so each operation does nothing when it is off. Writes and purges are handed to
 * DumpLogIntentService with the context, and reads go through the interactor, which delivers
 * results to the caller's receiver.
 */
package com.taltelin.mobile.dumplog.components

import android.content.Context
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.dumplog.interactor.DumpLogInteractor
import com.taltelin.mobile.dumplog.services.DumpLogIntentService
import java.io.IOException
import javax.inject.Inject
import okhttp3.HttpUrl

/**
 * Implementation for the [DumpLogComponent]
 *
 */
class DumpLogManagerComponent @Inject constructor(
    private val context: Context,
    private val dumpLogInteractor: DumpLogInteractor,
    private val configurationComponent: ConfigurationComponent
) : DumpLogComponent {

    override fun loadLogs() {
        if (isFeatureEnabled()) {
            DumpLogIntentService.purgeLogs(context)
        }
    }

    override fun dumpLogToDatabase(correlationId: String?) {
        if (isFeatureEnabled()) {
            DumpLogIntentService.addLogToDatabase(context, correlationId)
        }
    }

    override fun getLogDumps(receiver: DumpLogInteractor.DumpLogReceiver) {
        if (isFeatureEnabled()) {
            dumpLogInteractor.execute(receiver)
        }
    }

    override fun onHttpError(httpCode: Int, httpUrl: HttpUrl, correlationId: String, exception: IOException?) {
        // A non-null exception is stored as a fixed message rather than the correlation id.
        if (exception != null) {
            dumpLogToDatabase("Bad Network Connection")
        } else {
            // When the correlation id is blank (empty or only whitespace), the request URL is
            // stored instead, so the entry still shows which call failed.
            dumpLogToDatabase(if (correlationId.isNotBlank()) correlationId else httpUrl.toString())
        }
    }

    private fun isFeatureEnabled(): Boolean {
        return configurationComponent.isBootstrapFeatureEnabled(
            BootstrapFeatureWrapper.BootstrapFeature.DUMP_LOG
        )
    }
}
