package com.taltelin.mobile.home.pharmacy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.pharmacy.service.ws.PatientProfileRepository
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The pharmacy card on the home screen: signed out it offers sign in, enrollment and guest
 * refills; signed in to the pharmacy it offers the prescription shortcuts.
 */
class HomePharmacyViewModel @Inject constructor(
    private val telemeter: Telemeter,
    private val patientProfileRepository: PatientProfileRepository,
    private val taltelinBanner: TaltelinBanner,
    private val taltelinContext: TaltelinContext,
    private val configurationComponent: ConfigurationComponent,
    private val pharmacyUtil: PharmacyUtil,
) : ViewModel() {

    /** Whether the user is signed in to the pharmacy. */
    val pharmacySignedIn: LiveData<Boolean> = pharmacyUtil.pharmacyUserSignInState.asLiveData()

    private val mutablePatientProfileActive = MutableLiveData<Boolean>()

    /** Whether the signed-in user has an active patient profile; unset until checked. */
    val patientProfileActive: LiveData<Boolean> = mutablePatientProfileActive

    /** The card's title, e.g. "Banner Pharmacy". */
    val pharmacyTitle: String
        get() = taltelinBanner.displayText

    /** The pharmacy's support phone of the banner. */
    val supportPhone: String
        get() = taltelinBanner.pharmacySupportPhone

    /** Pay online lets a guest refill without signing in. */
    fun isGuestRefillAvailable(): Boolean =
        configurationComponent.isBootstrapFeatureEnabled(BootstrapFeature.PHARMACY_PAY_ONLINE)

    /** Checks the patient profile of a signed-in user. */
    fun checkPatientProfile() {
        if (!taltelinContext.getComponent(TaltelinUserManagerComponent::class.java).isAuthenticated) {
            mutablePatientProfileActive.value = false
            return
        }
        viewModelScope.launch {
            mutablePatientProfileActive.value = patientProfileRepository.isPatientProfileActive()
        }
    }

    /** Records the card's navigation to another pharmacy screen. */
    fun sendStartNavigateAnalytics(usageContext: String) {
        telemeter.recordScenario(
            StartNavigateScenario(
                AnalyticsPageName.HomePages.Home,
                ComponentName.PharmacyMenu,
                UsageContext.Custom(usageContext),
                StartNavigateExitApp.IsNotLeavingApp
            )
        )
    }
}
