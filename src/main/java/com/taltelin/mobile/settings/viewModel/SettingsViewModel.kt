/*
 * Backs the settings screen by reading and writing user preferences through
 * TaltelinPreferencesManager, exposing the sign-in state and the dump-log toggle, and building
 * dump-log data with the app version and the active customer profile. The vibrate-on-scan setting
 * is written and read under the same key, and the value shown to the screen also depends on
 * whether the user is signed in. Page analytics is sent from a coroutine bound to this ViewModel's
 * scope.
 */
package com.taltelin.mobile.settings.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.Build
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.dumplog.components.DumpLogComponent
import com.taltelin.mobile.dumplog.domain.DumpLog
import com.taltelin.mobile.dumplog.domain.DumpLogWrapper
import com.taltelin.mobile.dumplog.interactor.DumpLogInteractor
import com.taltelin.mobile.settings.util.DarkModeUtil
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.util.Lce

import javax.inject.Inject

import kotlinx.coroutines.launch

internal class SettingsViewModel @Inject constructor(
    private val toggles: Toggles,
    private val analytics: BehavioralAnalytics,
    private val taltelinUserManagerComponent: TaltelinUserManagerComponent,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val dumpLogComponent: DumpLogComponent,
    private val customerProfileRepository: CustomerProfileRepository,
    private val build: Build
) : ViewModel() {

    fun isAuthenticated() = taltelinUserManagerComponent.isAuthenticated

    fun isDumpLogEnabled() = toggles[Toggle.DumpLog].isEnabled

    /**
     * Returns -100 when no mode was ever saved, so callers must treat that value as "not set"
     * rather than as a valid mode.
     */
    fun getDarkModePreference() = DarkModeUtil.getPreferenceNightMode(taltelinPreferencesManager)

    fun setDarkModePreference(nightMode: Int) =
        DarkModeUtil.setPreferenceNightMode(taltelinPreferencesManager, nightMode)

    /**
     * Writes the same key that the private getter at the bottom reads, so the two stay in step.
     */
    fun setPreferenceSoundVibrateOnScan(vibrateScanToList: Boolean) =
        taltelinPreferencesManager.setBoolean("soundVibrateOnScan", vibrateScanToList)

    /**
     * Email and loyalty card number become empty strings when there is no active profile, and
     * lce.data is passed through unchanged.
     */
    fun buildDumpLogWrapper(lce: Lce<List<DumpLog>>) =
        DumpLogWrapper(
            build.versionName(),
            lce.data,
            customerProfileRepository.getActiveProfileBlocking()?.emailAddress ?: "",
            customerProfileRepository.getActiveProfileBlocking()?.loyaltyCardNumber ?: ""
        )

    fun buildLogFile(dumpLogReceiver: DumpLogInteractor.DumpLogReceiver) =
        dumpLogComponent.getLogDumps(dumpLogReceiver)

    /**
     * Signed-out users always get false, while signed-in users get the stored value, which is true
     * when it was never set.
     */
    fun scanOnVibrateSwitchState(): Boolean =
        if (isAuthenticated()) preferenceSoundVibrateOnScan else false

    /**
     * initialize Analytics Scenario for screen.
     */
    fun initAppScenario(pageName: AnalyticsPageName) = viewModelScope.launch {
        // Runs in viewModelScope, so the send is cancelled if the ViewModel is cleared first, and
        // callers get the Job back to wait on or cancel.
        InitAppScenario(
            pageName = pageName
        ).also {
            analytics.send(it)
        }
    }

    private val preferenceSoundVibrateOnScan: Boolean
        get() = taltelinPreferencesManager.getBoolean("soundVibrateOnScan", true)
}
