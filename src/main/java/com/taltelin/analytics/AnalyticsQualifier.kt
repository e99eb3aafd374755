package com.taltelin.analytics

/**
 * Enumeration of possible values for the analytics qualifier.
 *
 * Qualifier values can be loosely grouped to identify related sets and types of
 * analytics calls. However each value must be independently evaluated for the
 * specific rules governing requests with their qualifiers.
 */
enum class AnalyticsQualifier(internal val value: String) {
    /**
     * Legacy qualifier value.
     */
    LEGACY("V0"),

    /**
     * Default qualifier value for V1 API.
     */
    DEFAULT("V1"),

    /**
     * Banner specific qualifier value for use with banner calls.
     */
    BANNER("V1"),

    /**
     * Custom qualifier value.
     */
    AX("IN_STOCK")
}
