/*
 * Creates the catalog's Retrofit service interfaces from the injected Retrofit, so they share its
 * configuration. It also wraps the catalog API and the current banner in a ProductRetriever. The
 * included fetcher module supplies the fetcher's named values.
 */
package com.taltelin.mobile.productcatalog.dagger

import com.taltelin.mobile.commons.service.EnrichedProductWebServiceAdapter
import com.taltelin.mobile.commons.contract.ProductRetriever
import com.taltelin.mobile.commons.service.ALayerStartMyCartApi
import com.taltelin.mobile.commons.service.EmpathySearchApi
import com.taltelin.mobile.commons.service.ProductCatalogApi
import com.taltelin.mobile.context.TaltelinBanner
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The product catalog's web APIs and the retriever built on them.
 */
@Module(includes = [EnrichedProductFetcherModule::class])
class EnrichedProductApiModule {

    /**
     * Unscoped, so Dagger runs retrofit.create on every injection of this API.
     */
    @Provides
    fun providesProductCatalogApi(retrofit: Retrofit): ProductCatalogApi =
        retrofit.create(ProductCatalogApi::class.java)

    @Provides
    fun providesEmpathySearchApi(retrofit: Retrofit): EmpathySearchApi =
        retrofit.create(EmpathySearchApi::class.java)

    @Provides
    fun providesALayerStartMyCartApi(retrofit: Retrofit): ALayerStartMyCartApi =
        retrofit.create(ALayerStartMyCartApi::class.java)

    /**
     * The retriever is built on the ProductCatalogApi binding above.
     */
    @Provides
    fun providesProductRetriever(
        productCatalogApi: ProductCatalogApi,
        taltelinBanner: TaltelinBanner
    ): ProductRetriever = EnrichedProductWebServiceAdapter(productCatalogApi, taltelinBanner)
}
