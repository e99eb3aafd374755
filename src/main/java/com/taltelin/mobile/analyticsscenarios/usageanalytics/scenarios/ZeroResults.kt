package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

/**
 * Why an internal search came back without exact results.
 */
enum class ZeroResults(val value: String) {
    Spellcheck("spellcheck"),
    Partials("partials")
}
