/*
 * Wires Abacus into Dagger. It adds the interceptor to the network interceptor set, binds the
 * logger to the library interface, and builds the client from the banner, environment and logger.
 * The environment follows the selected mobile service environment, with production as the
 * fallback.
 */
package com.taltelin.mobile.krogerabacus

import android.content.Context
import com.google.gson.Gson
import com.taltelin.mobile.abacus.AbacusClient
import com.taltelin.mobile.abacus.Environment
import com.taltelin.mobile.abacus.Logger
import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinVersion
import com.taltelin.mobile.http.interceptors.NetworkInterceptor
import com.taltelin.mobile.mobileserviceselector.client.adapter.MobileServiceSelectorAdapter
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import okhttp3.Interceptor

/**
 * Dagger Module for [AbacusClient]
 */
@Module
abstract class AbacusModule {
    @IntoSet
    @NetworkInterceptor
    @Binds
    internal abstract fun providesAbacusInterceptor(abacusInterceptor: AbacusInterceptor): Interceptor

    /**
     * Makes AbacusLogger the Logger that provideAbacus receives.
     */
    @Binds
    internal abstract fun bindsAbacusLogger(abacusLogger: AbacusLogger): Logger

    companion object {
        /**
         * Provide [Abacus] based on the [AbacusClient.Builder]
         */
        @Provides
        fun provideAbacus(
            context: Context,
            banner: TaltelinBanner,
            appVersion: TaltelinVersion,
            environment: Environment,
            logger: Logger,
            configurationClient: ConfigurationClient,
            gson: Gson,
            appEnvironmentComponent: ApplicationEnvironmentComponent
        ): Abacus {
            // The provider has no scope, so each injection builds a new AbacusClient. The banner
            // key is lowercased, so "ABC" becomes "abc".
            return Abacus(
                AbacusClient.Builder(context)
                    .setBanner(banner.bannerKey.lowercase())
                    .setEnvironment(environment)
                    .setLogger(logger)
                    .build(),
                gson,
                configurationClient,
                appEnvironmentComponent,
                appVersion
            )
        }

        /**
         * Provide the [Environment] based on the selected environment from
         * [MobileServiceSelectorAdapter]
         */
        @Provides
        fun provideAbacusEnvironment(
            mobileServiceSelectorAdapter: MobileServiceSelectorAdapter
        ): Environment {
            // The selected name is uppercased to match the enum constants, so "qa" becomes "QA".
            val environmentName = mobileServiceSelectorAdapter.selectedEnvironment.name.uppercase()
            // valueOf throws for a name with no matching Environment, and runCatching turns that
            // into PRODUCTION so injection does not fail.
            return kotlin.runCatching {
                Environment.valueOf(
                    environmentName
                )
            }.getOrElse {
                Environment.PRODUCTION
            }
        }
    }
}
