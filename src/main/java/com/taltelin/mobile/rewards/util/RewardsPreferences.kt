package com.taltelin.mobile.rewards.util

internal interface RewardsPreferences {

    /**
     * Returns true if the Welcome Screen should be shown on app launch
     */
    fun shouldShowWelcomeScreen(): Boolean

    /**
     * Call this when the user has seen the welcome screen
     */
    fun markWelcomeScreenSeen()

    /**
     * Key shared with the implementation; renaming it drops the stored flag for existing installs.
     */
    companion object {
        internal const val PREFERENCES_SHOULD_SHOW_WELCOME_SCREEN =
            "preferences_should_show_welcome_screen"
    }
}
