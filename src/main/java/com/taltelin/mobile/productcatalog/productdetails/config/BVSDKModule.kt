/*
 * Supplies one app-wide BVSDK instance to Dagger. It is built on the application context and the
 * shared OkHttp client, logs verbosely, and picks its backend environment from the current
 * application environment.
 */
package com.taltelin.mobile.productcatalog.productdetails.config

import android.app.Application
import android.content.Context
import com.bazaarvoice.bvandroidsdk.BVLogLevel
import com.bazaarvoice.bvandroidsdk.BVSDK
import com.bazaarvoice.bvandroidsdk.BazaarEnvironment
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Bazaar Voice module.
 */
@Module
class BVSDKModule {
    @Provides
    @Singleton
    fun provideBVSDK(
        context: Context,
        okHttpClient: OkHttpClient,
        applicationEnvironmentComponent: ApplicationEnvironmentComponent
    ): BVSDK {
        // The injected Context is cast to Application. Only an environment named exactly
        // "Production" selects production; every other name goes to staging.
        return BVSDK.builder(context as Application, if (applicationEnvironmentComponent.currentApplicationEnvironment.name == "Production") {
            BazaarEnvironment.PRODUCTION
        } else {
            BazaarEnvironment.STAGING
        })
            .logLevel(BVLogLevel.VERBOSE)
            .okHttpClient(okHttpClient)
            .build()
    }
}
