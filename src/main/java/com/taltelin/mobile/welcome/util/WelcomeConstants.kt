package com.taltelin.mobile.welcome.util

/**
 * Constants for the Welcome feature
 */
object WelcomeConstants {
    /**
     * Parameter key in the launch intent indicating if welcome screen launches from loading screen
     */
    const val EXTRA_FROM_LOADING = "extra_from_loading"
}
