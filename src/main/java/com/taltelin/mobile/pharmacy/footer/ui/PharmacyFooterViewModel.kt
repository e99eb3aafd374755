/*
 * Turns pharmacy footer taps into navigation values that the screen observes, and records
 * analytics for some of those taps. Each navigate method posts a FooterNavigation value to a
 * private event holder, which is exposed read-only as footerNavigation. The FAQ, customer service
 * and feedback paths first record a footer navigate event through the telemeter with a null
 * destination. The sign-up and pay-online paths post an external link and record nothing. The
 * class also exposes the pharmacy sign-in state from PharmacyUtil as LiveData, reads the app
 * feedback feature flag and applies the banner to links.
 */
package com.taltelin.mobile.pharmacy.footer.ui

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.taltelin.mobile.R
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.pharmacy.footer.util.PharmacyFooterAnalyticEvent
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class PharmacyFooterViewModel @Inject constructor(
    private val pharmacyUtil: PharmacyUtil,
    private val banner: TaltelinBanner,
    private val configurationComponent: ConfigurationComponent,
    private val telemeter: Telemeter,
) : ViewModel() {

    /**
     * Only this class posts to the holder; observers see it through the LiveData-typed view below,
     * so they cannot emit navigation themselves.
     */
    private val _footerNavigation = SingleLiveEvent<FooterNavigation>()
    internal val footerNavigation: LiveData<FooterNavigation> = _footerNavigation

    /**
     * Provides the pharmacy user sign-in state as a LiveData.
     */
    val pharmacyUserAuthorizationState: LiveData<Boolean> =
        pharmacyUtil.pharmacyUserSignInState.asLiveData()

    /**
     * The link and its context are passed as string resource ids, so the observer resolves them to
     * text.
     */
    fun navigateToSignUp() {
        // postValue works from any thread and delivers on the main thread. If several values are
        // posted before that delivery, only the last one reaches observers.
        _footerNavigation.postValue(
            FooterNavigation.ExternalLink(
                linkUrl = StringResult.Resource(R.string.faq_pharmacy_url_mobile_account_setup),
                usageContext = StringResult.Resource(R.string.pharmacy_home_how_to_sign_up),
            ),
        )
    }

    fun navigateToHowToPayOnline() {
        _footerNavigation.postValue(
            FooterNavigation.ExternalLink(
                linkUrl = StringResult.Resource(R.string.faq_pharmacy_url_how_to_pay_online),
                usageContext = StringResult.Resource(R.string.pharmacy_home_how_to_pay),
            ),
        )
    }

    fun navigateToFAQs(usageContext: String) {
        // The event is recorded before the navigation is posted. Its null destination is reported
        // as not leaving the app.
        fireStartNavigateScenario(usageContext, null)
        _footerNavigation.postValue(
            FooterNavigation.FAQs(R.string.faq_topic_pharmacy),
        )
    }

    fun navigateToCustomerService(usageContext: String) {
        fireStartNavigateScenario(usageContext, null)
        _footerNavigation.postValue(FooterNavigation.CustomerService)
    }

    fun navigateToLeaveFeedback(usageContext: String) {
        fireStartNavigateScenario(usageContext, null)
        _footerNavigation.postValue(FooterNavigation.LeaveFeedback)
    }

    /**
     * Reads the bootstrap flag on every call rather than caching it, so the result can follow
     * configuration changes.
     */
    fun isAppFeedbackEnabled(): Boolean {
        return configurationComponent.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.APP_FEEDBACK)
    }

    fun bannerizeLink(link: String): String {
        return BannerizeHelper.bannerize(link, banner)
    }

    /**
     * The destination is public and nullable. Null or blank is reported as staying in the app, and
     * any other text as leaving it.
     */
    fun fireStartNavigateScenario(usageContext: String, destination: String?) {
        telemeter.record(
            PharmacyFooterAnalyticEvent.FooterNavigateEvent(
                usageContext = usageContext,
                destination = destination,
            ),
        )
    }

    /**
     * A sealed type, so a when over the observed values can cover every destination without an
     * else branch.
     */
    internal sealed class FooterNavigation {
        data class FAQs(@StringRes val topic: Int) : FooterNavigation()
        object CustomerService : FooterNavigation()
        data class ExternalLink(val linkUrl: StringResult, val usageContext: StringResult) :
            FooterNavigation()
        object LeaveFeedback : FooterNavigation()
    }
}
