package com.taltelin.mobile.loading

import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.context.TaltelinPreferencesManager
import javax.inject.Inject

/**
 * Decides whether the privacy disclosure (CCPA) screen must be shown before the app goes on.
 */
class CCPAUtil @Inject constructor(
    private val configurationClient: ConfigurationClient,
    private val preferencesManager: TaltelinPreferencesManager
) {

    /**
     * True until the user has agreed to the disclosure on [DisclosureActivity].
     */
    fun shouldCCPABeDisplayed(): Boolean =
        !preferencesManager.getBoolean(DisclosureActivityViewModel.USER_AGREED_PROMINENT_DISCLOSURE, false)
}
