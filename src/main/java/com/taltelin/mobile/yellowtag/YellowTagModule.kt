/*
 * Supplies the yellow tag web service client and a qualified product fetcher built on it. Retrofit
 * turns the YellowTagApi interface into a client, which Dagger passes into
 * YellowTagItemsWebServiceAdapter, and that adapter becomes the product source of the fetcher.
 */
package com.taltelin.mobile.yellowtag

import android.content.Context
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.core.application.BuildInfoComponent
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import com.taltelin.mobile.yellowtag.service.ws.YellowTagApi
import com.taltelin.mobile.yellowtag.service.ws.YellowTagItemsWebServiceAdapter
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * This module provides the various dependencies needed for working with the yellowTag feature.
 */
@Module
class YellowTagModule {

    @Provides
    fun providesYellowTagApi(retrofit: Retrofit): YellowTagApi {
        return retrofit.create(YellowTagApi::class.java)
    }

    @YellowTagQualifier
    @Provides
    fun providerEnrichedProductFetcher(
        productRetriever: YellowTagItemsWebServiceAdapter,
        context: Context,
        crashlyticsLogger: CrashlyticsLoggerDelegate,
        buildInfo: BuildInfoComponent
    ): EnrichedProductFetcher {
        // The label and flag are fixed for this feature and passed by position, so their order
        // must match the EnrichedProductFetcher constructor.
        return EnrichedProductFetcher(
            productRetriever,
            context,
            "YELLOW_TAG",
            true,
            crashlyticsLogger,
            buildInfo
        )
    }
}
