/*
 * Dagger module that meets requests for the wallet login presenter contract. It builds a
 * WalletLoginPresenter from the banner, OAuth, customer profile, preferences, store, analytics,
 * context and telemetry objects in the graph. The method has no scope annotation, so each
 * injection request creates a new presenter.
 */
package com.taltelin.mobile.wallet.config

import android.content.Context

import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.oauth.service.OAuthServiceManager
import com.taltelin.mobile.store.StoreManagerComponent
import com.taltelin.mobile.wallet.ui.WalletLoginContract
import com.taltelin.mobile.wallet.ui.WalletLoginPresenter
import com.taltelin.telemetry.Telemeter

import dagger.Module
import dagger.Provides

@Module
internal class WalletLoginModule {

    /**
     * The JvmName pins the JVM name of this internal method, which Kotlin would otherwise derive
     * from the module name, so Java code that refers to it by that name keeps resolving.
     */
    @Provides
    @JvmName("provideWalletLoginPresenter\$app_dratetiaRelease")
    internal fun provideWalletLoginPresenter(
        banner: TaltelinBanner,
        oAuthServiceManager: OAuthServiceManager,
        customerProfileRepository: CustomerProfileRepository,
        preferences: TaltelinPreferencesManager,
        storeManagerComponent: StoreManagerComponent,
        analyticsManager: AnalyticsManager,
        context: Context,
        telemeter: Telemeter
    ): WalletLoginContract.Presenter {
        return WalletLoginPresenter(
            banner,
            oAuthServiceManager,
            customerProfileRepository,
            preferences,
            storeManagerComponent,
            analyticsManager,
            context,
            telemeter
        )
    }
}
