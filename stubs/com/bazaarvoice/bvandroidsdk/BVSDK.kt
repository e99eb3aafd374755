// Stand-in for the Bazaarvoice Android SDK (com.bazaarvoice.bvandroidsdk:common), which no
// registry here serves. Its environments are its own, but they call no Bazaarvoice server: each
// points where its setting on this machine says (a system property holding the base URL of a
// server that answers Bazaarvoice's Conversations API, e.g. the backend stand-in, stubs/server).
// An environment without its setting reaches no server: its calls fail.
package com.bazaarvoice.bvandroidsdk

import android.app.Application
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

enum class BazaarEnvironment(private val setting: String) {
    STAGING("bazaarvoice.staging.url"),
    PRODUCTION("bazaarvoice.production.url");

    /** The Conversations API's base URL that this environment's setting holds, or null. */
    internal fun root(): HttpUrl? = System.getProperty(setting)?.let(HttpUrl::parse)
}

enum class BVLogLevel { VERBOSE, DEBUG, INFO, WARNING, ERROR }

class BVSDK private constructor(
    val application: Application,
    val environment: BazaarEnvironment,
    val logLevel: BVLogLevel,
    okHttpClient: OkHttpClient?
) {
    /** The client the SDK's calls go through: the app's, where it handed one over. */
    internal val okHttpClient: OkHttpClient = okHttpClient ?: OkHttpClient()

    class Builder(private val application: Application, private val environment: BazaarEnvironment) {
        private var logLevel = BVLogLevel.ERROR
        private var okHttpClient: OkHttpClient? = null

        fun logLevel(logLevel: BVLogLevel) = apply { this.logLevel = logLevel }

        fun okHttpClient(okHttpClient: OkHttpClient) = apply { this.okHttpClient = okHttpClient }

        fun build() = BVSDK(application, environment, logLevel, okHttpClient)
    }

    companion object {
        fun builder(application: Application, environment: BazaarEnvironment) = Builder(application, environment)
    }
}
