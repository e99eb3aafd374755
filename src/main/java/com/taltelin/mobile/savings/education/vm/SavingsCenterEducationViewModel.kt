package com.taltelin.mobile.savings.education.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.savings.education.model.SavingsEducationPage
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario

import javax.inject.Inject

/**
 * View model for the savings center education screens.
 *
 * @param taltelinBanner used to determine the project's banner to present correct copy
 * @param taltelinUserManagerComponent used to determine if the shopper is signed in
 * @param telemeter for analytics purposes
 */
class SavingsCenterEducationViewModel @Inject constructor(
    val taltelinBanner: TaltelinBanner,
    val toggles: Toggles,
    val taltelinUserManagerComponent: TaltelinUserManagerComponent,
    val telemeter: Telemeter,
    val customerProfileRepo: CustomerProfileRepository
) : ViewModel() {

    /**
     * Source of truth for the currently selected education page.
     */
    private val currentEducationPage = MutableLiveData<SavingsEducationPage>()

    /**
     * Page which the education screen renders content for.
     */
    var currentEducationPageLiveData = currentEducationPage as LiveData<SavingsEducationPage>

    /**
     * @return String name of the user's current banner
     */
    fun getBanner() = taltelinBanner.displayText

    /**
     * @return String name of the user's shoppers card acronym
     */
    fun getShoppersCard() = taltelinBanner.loyaltyCardProgramNameShort

    /**
     * Posts [educationPage] to [currentEducationPageLiveData] so the correct screen is loaded.
     *
     * @param educationPage to navigate to
     */
    fun switchScreen(educationPage: SavingsEducationPage) {
        // postValue hands the value to the main thread, so this is safe to call from any thread,
        // but observers see it later and only the last of several quick posts is delivered.
        currentEducationPage.postValue(educationPage)
    }

    /**
     * Send start navigate scenario to [Telemeter].
     */
    fun sendStartNavigateScenario(
        pageName: AnalyticsPageName,
        componentName: ComponentName,
        usageContext: UsageContext,
        exitAppType: StartNavigateExitApp,
        itemIndex: Int? = null,
    ) {
        // Analytics only; itemIndex stays null unless the caller is reporting a position within a
        // list.
        telemeter.recordScenario(
            StartNavigateScenario(pageName, componentName, usageContext, exitAppType, itemIndex)
        )
    }

    /**
     * @return true if the shopper is currently signed in
     */
    fun isAuthenticated() = taltelinUserManagerComponent.isAuthenticated

    /**
     * @return true if the active profile is authenticated with a shopper card
     */
    fun hasLoyaltyCard(): Boolean = customerProfileRepo.activeProfile?.authenticatedWithShopperCard ?: false
}
