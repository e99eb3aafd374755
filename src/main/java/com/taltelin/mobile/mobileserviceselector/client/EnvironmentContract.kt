package com.taltelin.mobile.mobileserviceselector.client

/**
 * A utility to represent the Environment for Mobile Service Selector
 */
object EnvironmentContract {

    /**
     * The adobe json option key.
     */
    const val ANALYTICS_ADOBE_JSON_OPTION_KEY = "analyticsJSON"
}
