/*
 * Turns a recommendation query into an observable paged list of cart products. Each call binds the
 * caller's modality, cart UPCs, keyword and monetization, together with the injected API, fetcher
 * and banner, into a data source factory. It then wraps that factory in a LiveData paged list.
 */
package com.taltelin.mobile.productrecommendations.repository

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productrecommendations.servicemanager.ProductRecommendationsApi
import javax.inject.Inject

/**
 * This repository is responsible to provide the recommendations item data.
 */
class RecommendationsRepository @Inject constructor(
    private val productRecommendationsApi: ProductRecommendationsApi,
    private val productFetcher: EnrichedProductFetcher,
    private val taltelinBanner: TaltelinBanner
) {
    /**
     * This method is used to get the recommendation item data via paging list.
     */
    fun getRecommendationItems(
        modalityType: ModalityType,
        cartItemsUPCList: List<String>,
        keyword: String,
        monetization: String
    ): LiveData<PagedList<CartProduct>> {
        // A new factory per call keeps each query's inputs apart, so changing any input needs
        // another call and yields a separate LiveData.
        val dataSourceFactory = RecommendationsDataSourceFactory(
            productRecommendationsApi,
            productFetcher,
            taltelinBanner,
            modalityType,
            cartItemsUPCList,
            keyword,
            monetization
        )
        // Page size and initial load hint are both PAGE_SIZE (20), so the first load asks for 20
        // items rather than the library's default of three pages. With placeholders off, the list
        // only grows as items arrive.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(ProductRecommendationsApi.PAGE_SIZE)
            .setInitialLoadSizeHint(ProductRecommendationsApi.PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()

        // The returned LiveData starts loading once it has an active observer.
        return LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()
    }
}
