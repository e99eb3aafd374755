/*
 * Registers the recommended-products adapter and a fetcher built around it with Dagger, and adds
 * the item-cache refresh to the actions run when the LAF changes. The adapter gets a
 * RecommendedProductsService created by Retrofit. The named fetcher then wraps that adapter, so
 * code that injects "RecommendedProductsFetcher" reaches the service through the fetcher.
 */
package com.taltelin.mobile.itemcache.dagger

import android.content.Context
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.service.ALayerStartMyCartApi
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.core.application.BuildInfoComponent
import com.taltelin.mobile.itemcache.service.ItemCacheRefreshAction
import com.taltelin.mobile.itemcache.service.ws.RecommendedProductWebServiceAdapter
import com.taltelin.mobile.modality.LAFChangedAction
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import commons.service.RecommendedProductsService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named
import retrofit2.Retrofit

@Module
interface ItemCacheModule {
    companion object {
        @Provides
        fun providesRecommendedItemsWebServiceAdapter(
            retrofit: Retrofit,
            taltelinBanner: TaltelinBanner,
            aLayerStartMyCartApi: ALayerStartMyCartApi,
            enrichedProductFetcher: EnrichedProductFetcher,
            toggles: Toggles
        ) = RecommendedProductWebServiceAdapter(
            retrofit.create(RecommendedProductsService::class.java),
            taltelinBanner,
            aLayerStartMyCartApi,
            enrichedProductFetcher,
            toggles
        )

        @Provides
        @Named("RecommendedProductsFetcher")
        fun providerEnrichedProductFetcher(
            productRetriever: RecommendedProductWebServiceAdapter,
            configurationComponent: ConfigurationComponent,
            context: Context,
            crashlyticsLogger: CrashlyticsLoggerDelegate,
            buildInfo: BuildInfoComponent
        ) = EnrichedProductFetcher(
            productRetriever,
            context,
            "START_MY_CART",
            true,
            crashlyticsLogger,
            buildInfo
        )
    }

    @Binds
    @IntoSet
    fun bindItemCacheRefreshAction(action: ItemCacheRefreshAction): LAFChangedAction
}
