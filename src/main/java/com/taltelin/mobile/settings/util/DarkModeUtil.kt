package com.taltelin.mobile.settings.util

import com.taltelin.mobile.context.TaltelinPreferencesManager

/**
 * Utility class for dark mode preference management
 */
internal object DarkModeUtil {

    private const val PREFERENCE_MODE_NIGHT = "MODE_NIGHT"

    /**
     * Sentinel read back when no mode has been stored; callers must treat it as "unset" rather
     * than pass it on as a night mode.
     */
    private const val MODE_NIGHT_NONE = -100

    /**
     *  Sets user preferred dark mode
     *  value: [AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM], [AppCompatDelegate.MODE_NIGHT_NO], [AppCompatDelegate.MODE_NIGHT_YES]
     */
    fun setPreferenceNightMode(preferencesManager: TaltelinPreferencesManager, nightMode: Int) {
        // The value is stored as given with no range check, so callers must pass one of the
        // supported night mode constants.
        preferencesManager.setInteger(PREFERENCE_MODE_NIGHT, nightMode)
    }

    /**
     * returns the user preferred dark mode setting saved in the storage
     * if there is no saved value it return -100 which is not a valid dark mode value
     */
    fun getPreferenceNightMode(preferencesManager: TaltelinPreferencesManager): Int {
        return preferencesManager.getInteger(PREFERENCE_MODE_NIGHT, MODE_NIGHT_NONE)
    }
}
