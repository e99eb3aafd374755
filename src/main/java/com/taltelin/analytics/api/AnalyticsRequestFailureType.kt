/*
 * Two failure kinds, each pairing a string value with its own serializable Data payload.
 */
package com.taltelin.analytics.api

import kotlinx.serialization.Serializable

sealed class AnalyticsRequestFailureType(val value: String) {

    object Service : AnalyticsRequestFailureType("service") {
        /**
         * Carries only the numeric response code.
         */
        @Serializable
        data class Data(val responseCode: Int)

    }

    object Other : AnalyticsRequestFailureType("other") {
        @Serializable
        data class Data(val message: String)
    }

}
