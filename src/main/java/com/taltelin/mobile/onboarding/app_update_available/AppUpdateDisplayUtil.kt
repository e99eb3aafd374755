package com.taltelin.mobile.onboarding.app_update_available

import androidx.annotation.VisibleForTesting
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.context.TaltelinVersion
import com.taltelin.mobile.util.app.VersionComparatorUtil
import javax.inject.Inject

/**
 * AppUpdateDisplayUtil provides utilities associated with the "Update Available" display logic.
 */
class AppUpdateDisplayUtil @Inject constructor(
    private val preferences: TaltelinPreferencesManager,
    private val configuration: ConfigurationComponent,
    private val version: TaltelinVersion,
    private val versionComparator: VersionComparatorUtil
) {

    /**
     * To show the app update dialog, the following conditions must hold:
     *  1. [BootstrapFeature.LATEST_PROD_APP_VERSION] MUST be non-null and non-empty.
     *  2. [BootstrapFeature.NUDGE_UPDATE] MUST be enabled.
     *  3. [BootstrapFeature.LATEST_PROD_APP_VERSION] MUST be greater than the app's version.
     *  4. The dialog was last shown at least two weeks ago, or the app is launching after an update.
     */
    fun shouldShowAppUpdateAvailable(): Boolean =
        configuration
            .getBootstrapFeatureValue(BootstrapFeatureWrapper.BootstrapFeature.LATEST_PROD_APP_VERSION)
            ?.takeIf { it.isNotEmpty() }
            ?.let { featureValue ->
                configuration.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.NUDGE_UPDATE) &&
                    localVersionNeedsUpdate(
                        localVersionCode = version.userAgentVersion,
                        bootstrapVersionCode = featureValue
                    ) &&
                    (lastAppUpdateShownMoreThanTwoWeeksAgo() || versionComparator.isLaunchingAfterUpdate(preferences))
            } ?: false

    /**
     * Read fresh on each access, so a value saved by setAppUpdateDialogShown applies to the next
     * check.
     */
    private val lastNudgeTime: Long
        get() = preferences.getLong(PREF_LAST_NUDGE_UPDATE_SHOWN_DATE_VALUE, 0L)

    /**
     * Checks if the app update dialog has been shown more than 14 days ago.
     */
    @VisibleForTesting
    fun lastAppUpdateShownMoreThanTwoWeeksAgo(): Boolean {
        // With no stored time the default of 0 makes the delta the whole epoch time, so a first
        // launch always counts as more than two weeks.
        val timeDelta = System.currentTimeMillis() - lastNudgeTime
        // The comparison is inclusive: exactly 1,209,600,000 ms after the last showing already
        // passes.
        return timeDelta >= APP_UPDATE_NUDGE_TIME_INTERVAL_IN_MS
    }


    /**
     * Records when the app update dialog was last shown.
     */
    fun setAppUpdateDialogShown(envTime: Long) {
        // The stored value is compared with System.currentTimeMillis, so envTime should be epoch
        // milliseconds.
        preferences.setLong(PREF_LAST_NUDGE_UPDATE_SHOWN_DATE_VALUE, envTime)
    }

    /**
     * Checks if the current version of the app is out of date based on [BootstrapFeature.LATEST_PROD_APP_VERSION].
     * @return Boolean: The [localVersionCode] is less than the [bootstrapVersionCode].
     */
    @VisibleForTesting
    fun localVersionNeedsUpdate(
        localVersionCode: String,
        bootstrapVersionCode: String
    ): Boolean =
        TaltelinVersion(userAgentVersion = bootstrapVersionCode)
            .isGreaterThan(versionToCompareTo = TaltelinVersion(localVersionCode))

    /**
     * The key and interval are public so tests and callers use the same values as the checks.
     */
    companion object {

        /**
         * The preference to retrieve when the app update dialog was last shown.
         */
        const val PREF_LAST_NUDGE_UPDATE_SHOWN_DATE_VALUE =
            "PREF_LAST_NUDGE_UPDATE_SHOWN_DATE_VALUE"

        /**
         * The interval between the app update dialog is shown in milliseconds (2 weeks = 1,209,600,000 ms).
         */
        const val APP_UPDATE_NUDGE_TIME_INTERVAL_IN_MS = 1_209_600_000L
    }
}
