/*
 * Supplies the paging library with recommendation data sources. It keeps the API, product fetcher,
 * banner and the query inputs fixed at construction. It passes all of them unchanged to each data
 * source it creates, so every source it builds runs the same query.
 */
package com.taltelin.mobile.productrecommendations.repository

import androidx.paging.DataSource
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productrecommendations.servicemanager.ProductRecommendationsApi

/**
 * This class is used to create data source for recommendations items.
 */
class RecommendationsDataSourceFactory(
    private val productRecommendationsApi: ProductRecommendationsApi,
    private val productFetcher: EnrichedProductFetcher,
    private val taltelinBanner: TaltelinBanner,
    private val modalityType: ModalityType,
    private val cartItemsUpcList: List<String>,
    private val keyword: String,
    private val monetization: String
) : DataSource.Factory<Int, CartProduct>() {
    /**
     * The paging library calls this whenever it needs a data source, such as after the previous
     * one is invalidated. Each call returns a new instance because an invalidated source cannot be
     * reused.
     */
    override fun create(): RecommendationsDataSource {
        return RecommendationsDataSource(
            productRecommendationsApi,
            productFetcher,
            taltelinBanner,
            modalityType,
            cartItemsUpcList,
            keyword,
            monetization
        )
    }
}
