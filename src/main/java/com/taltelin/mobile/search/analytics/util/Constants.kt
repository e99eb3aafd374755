/*
 * Holds base tracking URLs for test, stage and production, from which getEmpathyTaggingUrl picks
 * by environment name.
 */
package com.taltelin.mobile.search.analytics.util

object Constants {

    // Empathy Tagging
    const val EMPATHY_TAGGING_URL_TEST =
        "https://tagging-test.example/track/shop/"
    const val EMPATHY_TAGGING_URL_STAGE =
        "https://tagging-stage.example/track/shop/"
    const val EMPATHY_TAGGING_URL_PROD =
        "https://tagging-prod.example/track/shop/"
}
