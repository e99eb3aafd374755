/*
 * Assembles the product repository. A local data source combines the products DAO, the injected
 * Executor and the coupon states; a remote data source wraps the catalog API.
 * ProductRepositoryImpl joins the two with the LAF selectors. CouponToUpcFetcher is built on that
 * repository, the enriched-product fetcher, the catalog API and the configuration. Context,
 * Executor, TaltelinContext, ProductCatalogApi, EnrichedProductFetcher and ConfigurationComponent
 * must be bound by other modules of the same component.
 */
package com.taltelin.mobile.productcatalog.dagger

import android.content.Context
import com.taltelin.mobile.commons.ProductRepository
import com.taltelin.mobile.commons.data.ProductRepositoryImpl
import com.taltelin.mobile.commons.data.datasource.local.ProductLocalDataSource
import com.taltelin.mobile.commons.data.datasource.local.ProductLocalDataSourceImpl
import com.taltelin.mobile.commons.data.datasource.remote.ProductRemoteDataSource
import com.taltelin.mobile.commons.data.datasource.remote.ProductRemoteDataSourceImpl
import com.taltelin.mobile.commons.room.ProductsDao
import com.taltelin.mobile.commons.service.CouponToUpcFetcher
import com.taltelin.mobile.commons.service.ProductCatalogApi
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.digitalcoupons.sql.CouponStateRetriever
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.room.TaltelinAppDatabase
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor

/**
 * The product catalog's repository: products cached in the app database, fetched from the
 * catalog API, with their coupon states.
 */
@Module
class EnrichedProductCatalogModule {

    /**
     * Unscoped, so a TaltelinAppDatabase is built from the context each time ProductsDao is
     * injected.
     */
    @Provides
    fun provideProductsDao(context: Context): ProductsDao = TaltelinAppDatabase(context).productsDao()

    /**
     * The coupon states of cached products are read through the current TaltelinContext.
     */
    @Provides
    fun provideCouponStateRetriever(taltelinContext: TaltelinContext): CouponStateRetriever =
        CouponStateRetriever(taltelinContext)

    /**
     * The local source receives the DAO, the Executor and the coupon-state reader together.
     */
    @Provides
    fun provideProductLocalDataSource(
        productsDao: ProductsDao,
        executor: Executor,
        couponStateRetriever: CouponStateRetriever
    ): ProductLocalDataSource = ProductLocalDataSourceImpl(productsDao, executor, couponStateRetriever)

    @Provides
    fun provideProductRemoteDataSource(productCatalogApi: ProductCatalogApi): ProductRemoteDataSource =
        ProductRemoteDataSourceImpl(productCatalogApi)

    /**
     * Which source the repository reads first, and how the selectors steer it, is decided inside
     * ProductRepositoryImpl.
     */
    @Provides
    fun provideProductRepository(
        productLocalDataSource: ProductLocalDataSource,
        productRemoteDataSource: ProductRemoteDataSource,
        lafSelectors: LAFSelectors
    ): ProductRepository = ProductRepositoryImpl(productLocalDataSource, productRemoteDataSource, lafSelectors)

    /**
     * Depends on the repository above, so injecting this fetcher builds the whole chain down to
     * the DAO.
     */
    @Provides
    fun providesCouponUPCFetcher(
        enrichedProductFetcher: EnrichedProductFetcher,
        productCatalogApi: ProductCatalogApi,
        configurationComponent: ConfigurationComponent,
        productRepository: ProductRepository
    ): CouponToUpcFetcher =
        CouponToUpcFetcher(enrichedProductFetcher, productCatalogApi, configurationComponent, productRepository)
}
