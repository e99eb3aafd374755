package com.taltelin.mobile.util.app

import com.taltelin.mobile.BuildConfig
import com.taltelin.mobile.context.TaltelinPreferencesManager
import javax.inject.Inject

class VersionComparatorUtil @Inject constructor() {
    companion object {
        const val PREF_PREVIOUS_LOADED_VERSIONCODE = "PREF_PREVIOUS_LOADED_VERSIONCODE"
    }

    /**
     * Check if we are launching the app after an update. Accomplishing by checking
     * if current app version is newer than version stored in preferences.
     *
     * @param preferencesManager
     * preference manager to check and update versioning.
     *
     * @return boolean flag when customer launches new updated version
     */
    fun isLaunchingAfterUpdate(preferencesManager: TaltelinPreferencesManager): Boolean {
        // current app version code
        val currentVersion = BuildConfig.VERSION_CODE
        // return default version code of zero for new app installs
        val previousVersion = preferencesManager.getInteger(PREF_PREVIOUS_LOADED_VERSIONCODE, 0)
        // The current version is stored before returning, so only the first launch after an update
        // reports true; later launches compare equal.
        preferencesManager.setInteger(PREF_PREVIOUS_LOADED_VERSIONCODE, currentVersion)

        // A fresh install reads 0, so it also counts as an update.
        return currentVersion > previousVersion
    }
}
