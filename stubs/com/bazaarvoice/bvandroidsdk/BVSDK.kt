// Stand-in for the Bazaarvoice Android SDK (com.bazaarvoice.bvandroidsdk:common), which no
// registry here serves. The SDK object holds the reviews it has been given (addReviews); the
// conversations client answers its requests from them. It reaches no Bazaarvoice server.
package com.bazaarvoice.bvandroidsdk

import android.app.Application
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient

enum class BazaarEnvironment { STAGING, PRODUCTION }

enum class BVLogLevel { VERBOSE, DEBUG, INFO, WARNING, ERROR }

class BVSDK private constructor(
    val application: Application,
    val environment: BazaarEnvironment,
    val logLevel: BVLogLevel,
    val okHttpClient: OkHttpClient?
) {
    private val reviews = CopyOnWriteArrayList<Review>()

    /** Gives the SDK reviews to answer requests from. */
    fun addReviews(reviews: Collection<Review>) {
        this.reviews.addAll(reviews)
    }

    internal fun reviewsOf(productId: String): List<Review> = reviews.filter { it.productId == productId }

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
