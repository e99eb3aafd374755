package com.taltelin.mobile.productcatalog.dagger

import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * The plain EnrichedProductFetcher's two named values: it caches products under no feature and
 * keeps no monetization rows, as the default product insert does (feature "", monetization off).
 */
@Module
object EnrichedProductFetcherModule {
    @Provides
    @Named("feature")
    fun provideFeature(): String = ""

    @Provides
    @Named("isMonetizationEnabled")
    fun provideIsMonetizationEnabled(): Boolean = false
}
