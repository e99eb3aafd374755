package com.taltelin.mobile.home.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.scenarios.EspotClick
import com.taltelin.mobile.appshortcuts.util.AppShortcutUtil
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.espot.analytics.EspotAnalyticsWrapper
import com.taltelin.mobile.espot.model.ESpotTarget
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.network.EspotAtlasInteractor
import com.taltelin.mobile.espot.util.AppPageNameProvider
import com.taltelin.mobile.espot.util.EspotUtil
import com.taltelin.mobile.home.common.view.ReviewManager
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * State shared by the home screen's fragments (they read it with activityViewModels): the store
 * and modality the user shops in, the feature flags that decide which home sections show, the home
 * banner espots and the app review prompt.
 */
class HomeActivityViewModel @Inject constructor(
    private val lafSelectors: LAFSelectors,
    private val configurationComponent: ConfigurationComponent,
    private val reviewManager: ReviewManager,
    private val espotAtlasInteractor: EspotAtlasInteractor,
    private val espotAnalyticsWrapper: EspotAnalyticsWrapper,
    private val appPageNameProvider: AppPageNameProvider,
    private val espotUtil: EspotUtil,
) : ViewModel() {

    /** Bootstrap features read only by the home screen. */
    private enum class HomeBootstrapFeature(override val bootstrapKey: String) : ConfigurationComponent.BootstrapKey {
        PUSH_NOTIFICATION("pushNotification"),
        PUSH_NOTIFICATION_ENROLLMENT("pushNotificationEnrollment"),
        HOME_HIGHER_TOA_VARIANT("homeHigherToaVariant"),
    }

    private val _bannerEspotsLiveList = MutableLiveData<List<Espot>?>()

    /** The espots of the home banner, fetched once when the view model is created. */
    val bannerEspotsLiveList: LiveData<List<Espot>?> = _bannerEspotsLiveList

    init {
        viewModelScope.launch {
            _bannerEspotsLiveList.value = espotAtlasInteractor.getEspots(espotUtil.buildRequest(ESpotTarget.Home))
        }
    }

    val shouldHideStoreBasedFeatures: Boolean
        get() = lafSelectors.hideStoreBasedFeatures()

    val activeModalityType: ModalityType?
        get() = lafSelectors.activeModalityType()

    val customerDisplayString: String?
        get() = lafSelectors.customerDisplayString()

    /** True when the LAF header holds a ship-to address (a SHIP store). */
    val hasShipObjectInLAFHeader: Boolean
        get() = lafSelectors.storeId(ModalityType.SHIP) != null

    val lafHeaderUpdatedLiveData: LiveData<LAFChangeActionData>
        get() = lafSelectors.lafHeaderUpdatedLiveData()

    fun isCheckoutAlertEnabled(): Boolean =
        configurationComponent.isBootstrapFeatureEnabled(BootstrapFeature.CHECKOUT_ALERT) &&
            !configurationComponent.getBootstrapFeatureValue(BootstrapFeature.CHECKOUT_ALERT).isNullOrBlank()

    fun isPharmacyFeatureToggleEnabled(): Boolean =
        configurationComponent.isBootstrapFeatureEnabled(BootstrapFeature.PHARMACY)

    fun isPushNotificationBootstrapFeatureEnabled(): Boolean =
        configurationComponent.isBootstrapFeatureEnabled(HomeBootstrapFeature.PUSH_NOTIFICATION)

    fun isPushNotificationEnrollmentBootstrapFeatureEnabled(): Boolean =
        configurationComponent.isBootstrapFeatureEnabled(HomeBootstrapFeature.PUSH_NOTIFICATION_ENROLLMENT)

    fun showHigherTOAVariant(): Boolean =
        configurationComponent.isBootstrapFeatureEnabled(HomeBootstrapFeature.HOME_HIGHER_TOA_VARIANT)

    /** Publishes the signed-in app shortcuts for the current cart and store-feature state. */
    fun updateShortcutSignin(context: Context) {
        AppShortcutUtil.updateShortcutSignin(context, lafSelectors.isCartEnabled(), shouldHideStoreBasedFeatures)
    }

    fun requestReview(activity: Activity) {
        reviewManager.requestReview(activity)
    }

    fun getDeepLinkUrl(espot: Espot): String = espotUtil.getDeepLinkUrl(espot)

    fun sendEspotClickAnalytics(
        espot: Espot,
        componentName: EspotClick.ComponentName,
        zeroBasedPosition: Int? = null,
        usageContext: EspotClick.UsageContext,
    ) {
        espotAnalyticsWrapper.sendEspotClickAnalytics(
            espot = espot,
            pageName = appPageNameProvider.getPageName(),
            componentName = componentName,
            zeroBasedPosition = zeroBasedPosition,
            usageContext = usageContext,
        )
    }

    companion object {
        /** Set once the important alert was dismissed; kept for the life of the process. */
        @Volatile
        private var importantAlertShown: Boolean = false

        val isImportantAlertShown: Boolean
            get() = importantAlertShown

        fun setImportantAlertShown(shown: Boolean) {
            importantAlertShown = shown
        }
    }
}
