package com.taltelin.mobile.commons.data.datasource.local

import androidx.lifecycle.LiveData
import com.taltelin.mobile.commons.data.entity.FavoritesEntity
import com.taltelin.mobile.commons.data.entity.YellowTagEntity
import com.taltelin.mobile.commons.domains.EnrichedProduct

/**
 * Cache of product details keyed by UPC and divStore, plus the yellow-tag and favorites lists. The
 * update methods may return before the write lands, so a read straight after an update can miss
 * it.
 */
interface ProductLocalDataSource {

    /**
     * Stores the provided products in the cache
     */
    fun updateProductDetails(enrichedProducts: List<EnrichedProduct>, divStore: String)

    /**
     * @return a list of cached [EnrichedProduct] corresponding  to the provided list of productUpcs
     */
    fun getProducts(productUpcs: List<String>, divStore: String): List<EnrichedProduct>

    /**
     * Clears the yellow tags stored in the cache.
     */
    fun clearYellowTags()

    /**
     * Clears the favorites stored inside favorites table.
     */
    fun clearFavorites()

    /**
     * Updates products table with enriched products and yellow_tags table with
     * productUpc and the corresponding divStore.
     */
    fun updateYellowTags(enrichedProducts: List<EnrichedProduct>, divStore: String)

    /**
     * Updates products table with enriched products and favorites table with
     * productUpc and the corresponding divStore.
     */
    fun updateFavorites(enrichedProducts: List<EnrichedProduct>, divStore: String)

    /**
     * @return a list of cached [EnrichedProduct] for the Yellow_Tags of the given divStore
     */
    suspend fun getYellowTags(divStore: String): List<EnrichedProduct>

    /**
     * @return a list of cached [EnrichedProduct] for the Favorites of the given divStore
     */
    suspend fun getFavorites(divStore: String): List<EnrichedProduct>

    /**
     * @return a live data of all Yellow_Tag offers
     */
    val yellowTagsLiveData: LiveData<List<YellowTagEntity>>

    /**
     * @return a live data of all favorite products
     */
    val favoritesLiveData: LiveData<List<FavoritesEntity>>
}
