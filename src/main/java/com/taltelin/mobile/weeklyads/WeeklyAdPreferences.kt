package com.taltelin.mobile.weeklyads

import com.taltelin.mobile.context.TaltelinPreferencesManager

/**
 * The weekly ads cache state kept in the shared preferences: when the circulars were last saved,
 * and whether the last refresh failed.
 */
object WeeklyAdPreferences {

    private const val WEEKLY_ADS_CACHE_TIME_KEY = "WeeklyAdPreferences.WEEKLY_ADS_CACHE_TIME"
    private const val LAST_REFRESH_FAILED_KEY = "WeeklyAdPreferences.LAST_REFRESH_FAILED"

    /** The time (ms since the epoch) the circulars were last saved; 0 when never. */
    @JvmStatic
    fun getWeeklyAdsCacheTime(preferencesManager: TaltelinPreferencesManager): Long =
        preferencesManager.getLong(WEEKLY_ADS_CACHE_TIME_KEY, 0L)

    @JvmStatic
    fun setWeeklyAdsCacheTime(preferencesManager: TaltelinPreferencesManager, time: Long) {
        preferencesManager.setLong(WEEKLY_ADS_CACHE_TIME_KEY, time)
    }

    /** Whether the last refresh failed; false until a refresh has run. */
    @JvmStatic
    fun getLastRefreshFailed(preferencesManager: TaltelinPreferencesManager): Boolean =
        preferencesManager.getBoolean(LAST_REFRESH_FAILED_KEY, false)

    @JvmStatic
    fun setLastRefreshFailed(preferencesManager: TaltelinPreferencesManager, failed: Boolean) {
        preferencesManager.setBoolean(LAST_REFRESH_FAILED_KEY, failed)
    }
}
