/*
 * Implements BehavioralAnalyticsConfiguration by reading each answer from an injected app
 * component at the moment the SDK asks for it, with no value cached. Build values come from the
 * build info, and identity comes from the user, profile and pid components. Shopping context comes
 * from the modality selectors, the preferences and the store manager, and experiment data comes
 * from Abacus. Several getters map app types onto the SDK's MetaData enums, falling back to a
 * default case for any value they do not list.
 */
package com.taltelin.mobile.analytics

import android.content.Context
import android.content.res.Configuration
import com.google.gson.Gson
import com.taltelin.analytics.BehavioralAnalyticsConfiguration
import com.taltelin.analytics.definitions.Abtest
import com.taltelin.analytics.definitions.MetaData
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.context.TaltelinVersion
import com.taltelin.mobile.core.application.BuildInfoComponent
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.krogerabacus.Abacus.Companion.string
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFCommons
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.store.StoreManagerComponent
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.pid.UserPidComponent
import com.taltelin.mobile.util.app.ApplicationEnvironment
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import com.taltelin.mobile.util.preferences.PreferencesKeys
import javax.inject.Inject

/**
 * The app's answers to the analytics SDK: each value is read from the app's state when an event
 * is sent, so it follows sign-in, store, modality and mode changes while the app runs.
 */
class DefaultBehavioralAnalyticsConfiguration @Inject constructor(
    private val applicationContext: Context,
    private val banner: TaltelinBanner,
    private val version: TaltelinVersion,
    private val buildInfoComponent: BuildInfoComponent,
    private val lafSelectors: LAFSelectors,
    private val lafCommons: LAFCommons,
    private val applicationEnvironmentComponent: ApplicationEnvironmentComponent,
    private val customerProfileRepository: CustomerProfileRepository,
    private val preferencesManager: TaltelinPreferencesManager,
    private val userManagerComponent: TaltelinUserManagerComponent,
    private val userPidComponent: UserPidComponent,
    private val storeManagerComponent: StoreManagerComponent,
    private val configurationComponent: ConfigurationComponent,
    private val abacus: Abacus,
    private val gson: Gson
) : BehavioralAnalyticsConfiguration {

    override val debug: Boolean
        get() = buildInfoComponent.isDebug

    override val context: Context
        get() = applicationContext

    override val environment: MetaData.Environment
        get() = when (applicationEnvironmentComponent.currentApplicationEnvironment.name) {
            // Matched by environment name; any name other than dev, test or stage reports
            // Production.
            ApplicationEnvironment.NAME_DEV -> MetaData.Environment.Development
            ApplicationEnvironment.NAME_TEST -> MetaData.Environment.Test
            ApplicationEnvironment.NAME_STAGE -> MetaData.Environment.Stage
            else -> MetaData.Environment.Production
        }

    override val appID: String
        get() = banner.packageName

    override val bannerName: String
        get() = banner.bannerKey

    override val appVersion: String
        get() = version.userAgentVersion

    override val buildNumber: String
        get() = buildInfoComponent.buildNumber

    override val buildType: MetaData.BuildType
        get() = when {
            // Debug is checked first, so a debug build reports Debug even if it also counts as an
            // internal release.
            buildInfoComponent.isDebug -> MetaData.BuildType.Debug
            buildInfoComponent.isInternalRelease() -> MetaData.BuildType.InternalRelease
            else -> MetaData.BuildType.CustomerRelease
        }

    /**
     * Comes from the user manager's authentication, not from the profile repository that guid
     * reads.
     */
    override val loginState: Boolean
        get() = userManagerComponent.isAuthenticated

    /** The signed-in customer's profile id, or the device's pid when no one is signed in. */
    override val guid: String?
        get() = customerProfileRepository.getProfileId().ifEmpty { userPidComponent.pid }

    override val storelessExperience: Boolean
        get() = lafSelectors.hideStoreBasedFeatures()

    override val modalityType: MetaData.ModalityType
        get() = when (lafSelectors.activeModalityType()) {
            ModalityType.DELIVERY -> MetaData.ModalityType.Delivery
            ModalityType.SHIP -> MetaData.ModalityType.Ship
            ModalityType.IN_STORE -> MetaData.ModalityType.InStore
            else -> MetaData.ModalityType.Pickup
        }

    /**
     * Each of these four flags reads false when its preference has never been written.
     */
    override val orderModifyMode: Boolean
        get() = preferencesManager.getBoolean(PreferencesKeys.PREFERENCE_IS_ORDER_MODIFY_MODE, false)

    override val membership: Boolean
        get() = preferencesManager.getBoolean(PreferencesKeys.MEMBERSHIP_ENROLLED, false)

    override val inStoreMode: Boolean
        get() = preferencesManager.getBoolean(PreferencesKeys.PREFERENCE_IS_IN_STORE_ACTIVE, false)

    override val scanBagGo: Boolean
        get() = preferencesManager.getBoolean(PreferencesKeys.PREFERENCE_IS_SBG_ACTIVE, false)

    /**
     * Both store getters return null when there is no preferred store, and each call asks the
     * store manager again.
     */
    override val preferredDivisionNumber: String?
        get() = storeManagerComponent.getPreferredStore()?.divisionNumber

    override val preferredStoreNumber: String?
        get() = storeManagerComponent.getPreferredStore()?.storeNumber

    /** True while the app shows its dark appearance. */
    override val appLightDarkModeAppearance: Boolean
        get() = applicationContext.resources.configuration.uiMode and
            /**
             * uiMode is masked with UI_MODE_NIGHT_MASK first, so its other bits do not affect the
             * comparison; in Kotlin the infix and binds tighter than ==.
             */
            Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** The running experiments this user is assigned to, as the A Layer header names them. */
    override val abTest: List<Abtest>
        get() = abacus.analyticsMetadata().map {
            // Builds one Abtest per metadata entry, in the order Abacus returns them, with the
            // assigned variant turned to text by Abacus's string extension.
            Abtest(testOrigin = it.origin, testID = it.id, testVersion = it.assignedVariant.string())
        }

    /**
     * Passed through as LAFCommons returns it, null included.
     */
    override val lafHeader: String?
        get() = lafCommons.getLAFObjectHeader()
}
