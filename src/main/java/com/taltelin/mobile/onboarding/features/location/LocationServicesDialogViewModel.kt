package com.taltelin.mobile.onboarding.features.location

import android.content.Context
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.util.permission.PermissionUtil
import com.taltelin.mobile.util.preferences.PreferencesKeys
import javax.inject.Inject

/**
 * State and analytics of the location services onboarding modal: whether location is on, whether
 * the shopper is in a scan-bag-go session, and the preferences the modal leaves behind.
 */
class LocationServicesDialogViewModel @Inject constructor(
    private val preferencesManager: TaltelinPreferencesManager,
    private val taltelinBanner: TaltelinBanner,
    private val context: Context,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    val bannerName: String
        get() = taltelinBanner.displayText

    /** True when the location permission is granted and the device's location is switched on. */
    val isLocationEnabled: Boolean
        get() = PermissionUtil.checkPermissionsGranted(context, *PermissionUtil.getLocationPermissions()) &&
            PermissionUtil.isLocationEnabled(context)

    val sbgEnabled: Boolean
        get() = preferencesManager.getBoolean(PreferencesKeys.PREFERENCE_IS_SBG_ACTIVE, false)

    fun sendInitApp() {
        analyticsManager.sendScenarioAnalytics(InitAppScenario(pageName = PAGE_NAME))
    }

    fun sendNavigateAnalytic(buttonText: String, itemIndex: Int) {
        analyticsManager.sendScenarioAnalytics(
            StartNavigateScenario(
                pageName = PAGE_NAME,
                componentName = ComponentName.LocationServicesModal,
                usageContext = UsageContext.Custom(buttonText),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                itemIndex = itemIndex
            )
        )
    }

    /** The modal was answered, so it is not offered again. */
    fun setPreferenceShown() {
        preferencesManager.setBoolean(PREF_LOCATION_SERVICES_SHOWN, true)
    }

    /** The shopper was sent to the app's settings to allow location. */
    fun setClickedEnablePref() {
        preferencesManager.setBoolean(LocationServicesDialogFragment.PREF_CLICKED_ENABLE_LOCATION_SETTINGS, true)
    }

    companion object {
        const val PREF_LOCATION_SERVICES_SHOWN = "onboarding_location_services_shown"
        private val PAGE_NAME: AnalyticsPageName = AnalyticsPageName.HomePages.Home
    }
}
