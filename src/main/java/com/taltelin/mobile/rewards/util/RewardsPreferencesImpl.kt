/*
 * Keeps one boolean preference saying whether the rewards welcome screen should still appear.
 * markWelcomeScreenSeen sets it to false.
 */
package com.taltelin.mobile.rewards.util

import com.taltelin.mobile.context.TaltelinPreferencesManager
import javax.inject.Inject

/**
 * Rewards preferences backed by [TaltelinPreferencesManager]
 */
internal class RewardsPreferencesImpl @Inject constructor(
    private val preferencesManager: TaltelinPreferencesManager
) : RewardsPreferences {

    override fun shouldShowWelcomeScreen(): Boolean {
        // The true default means the screen shows whenever nothing is stored yet.
        return preferencesManager.getBoolean(
            RewardsPreferences.PREFERENCES_SHOULD_SHOW_WELCOME_SCREEN,
            true
        )
    }

    override fun markWelcomeScreenSeen() {
        preferencesManager.setBoolean(
            RewardsPreferences.PREFERENCES_SHOULD_SHOW_WELCOME_SCREEN,
            false
        )
    }
}
