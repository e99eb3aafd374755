package com.taltelin.mobile.pharmacy.preferences

import com.taltelin.mobile.context.TaltelinContext

/**
 * Static access to the pharmacy preferences for callers that hold only a [TaltelinContext].
 */
object PharmacyPreferences {

    /**
     * Whether hidden refills are shown in the refills list.
     */
    @JvmStatic
    fun getPharmacyHiddenChecked(taltelinContext: TaltelinContext): Boolean =
        PharmacyPreferencesUtil(taltelinContext.preferencesManager).isHiddenChecked()

    @JvmStatic
    fun setPharmacyHiddenChecked(taltelinContext: TaltelinContext, value: Boolean) {
        PharmacyPreferencesUtil(taltelinContext.preferencesManager).setHiddenChecked(value)
    }

    /**
     * Whether the pharmacy session was opened from the app's home screen.
     */
    @JvmStatic
    fun getPharmacyIsSessionFromAppHome(taltelinContext: TaltelinContext): Boolean =
        PharmacyPreferencesUtil(taltelinContext.preferencesManager).isSessionFromAppHome()

    @JvmStatic
    fun setPharmacyIsSessionFromAppHome(taltelinContext: TaltelinContext, value: Boolean) {
        PharmacyPreferencesUtil(taltelinContext.preferencesManager).setSessionFromAppHome(value)
    }
}
