/*
 * Caches products and their yellow tag and favorites links in a local database through
 * ProductsDao, and reads them back as EnrichedProduct lists. The update methods hand their inserts
 * to the injected executor and return at once. The read methods query on the calling thread and
 * then mark each product's most relevant coupon as added to card or not, using
 * CouponStateRetriever. Unless the executor runs tasks inline, a read issued right after an update
 * may not yet see the new rows. All stored rows are scoped by divStore.
 */
package com.taltelin.mobile.commons.data.datasource.local

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import com.taltelin.mobile.commons.data.entity.FavoritesEntity
import com.taltelin.mobile.commons.data.entity.YellowTagEntity
import com.taltelin.mobile.commons.data.model.FavoritesProduct
import com.taltelin.mobile.commons.data.model.ProductDetail
import com.taltelin.mobile.commons.data.model.YellowTagProduct
import com.taltelin.mobile.commons.data.toEnrichedProducts
import com.taltelin.mobile.commons.data.toFavoritesEntities
import com.taltelin.mobile.commons.data.toProductEntityCollection
import com.taltelin.mobile.commons.data.toYellowTagEntities
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.room.ProductsDao
import com.taltelin.mobile.digitalcoupons.sql.CouponStateRetriever
import java.util.concurrent.Executor

class ProductLocalDataSourceImpl(
    private val productsDao: ProductsDao,
    private val executor: Executor,
    private val couponStateRetriever: CouponStateRetriever
) : ProductLocalDataSource {

    /**
     * Inserts the provided list of [EnrichedProduct]s into the database.
     */
    override fun updateProductDetails(enrichedProducts: List<EnrichedProduct>, divStore: String) {
        // An empty list skips the executor entirely, so no task is queued and no DAO call is made.
        if (enrichedProducts.isNotEmpty()) {
            executor.execute {
                insertProducts(enrichedProducts, divStore)
            }
        }
    }

    /**
     * @return a list of cached [EnrichedProduct] corresponding  to the provided list of productUpcs
     */
    override fun getProducts(productUpcs: List<String>, divStore: String): List<EnrichedProduct> {
        if (productUpcs.isNotEmpty()) {
            // Only UPCs cached under this divStore come back, so the result can be shorter than
            // productUpcs; the returned objects are then mutated in place by assignCouponState.
            val products = productsDao.getProducts(productUpcs, divStore).toEnrichedProducts()
            assignCouponState( products )
            return products
        }

        return emptyList()
    }

    private fun assignCouponState( products: List<EnrichedProduct> ) {
        // Builds one deduplicated id list for a single batched lookup, e.g. products with coupon
        // ids A, null, A, B produce [A, B].
        val couponIds = products
            .map{ it.mostRelevantCouponId }
            .filterNotNull()
            .distinct()

        val couponAddedStates = couponStateRetriever.getCouponAddedState( couponIds )
        products
            .filterNot{ it.mostRelevantCouponId == null }
            .forEach{
                // A coupon id missing from the returned map counts as not added, so every product
                // with a coupon gets an explicit true or false, while products without one are
                // left untouched.
                it.setAddedToCardForMostRelevantCoupon(couponAddedStates[it.mostRelevantCouponId] ?: false)
            }
    }

    /**
     * Clears the yellow tags stored in the cache.
     */
    override fun clearYellowTags() {
        // Runs on the caller's thread, unlike the update methods, so a clear followed by an update
        // keeps that order, but a clear after an update may run before the queued insert.
        productsDao.deleteYellowTags()
    }

    /**
     * Clears the favorites stored inside favorites table.
     */
    override fun clearFavorites() {
        // Synchronous like clearYellowTags, so the same ordering against queued favorite inserts
        // applies.
        productsDao.deleteFavorites()
    }

    /**
     * Updates products table with enriched products and yellow_tags table with
     * productUpc and the corresponding divStore.
     */
    override fun updateYellowTags(enrichedProducts: List<EnrichedProduct>, divStore: String) {
        if (enrichedProducts.isNotEmpty()) {
            executor.execute {
                insertYellowTagProducts(enrichedProducts, divStore)
            }
        }
    }

    /**
     * Updates products table with enriched products and favorites table with
     * productUpc and the corresponding divStore.
     */
    override fun updateFavorites(enrichedProducts: List<EnrichedProduct>, divStore: String) {
        if (enrichedProducts.isNotEmpty()) {
            executor.execute {
                insertFavoriteProducts(enrichedProducts, divStore)
            }
        }
    }

    /**
     * @return a list of cached [EnrichedProduct] for the Yellow_Tags of the given divStore
     */
    override suspend fun getYellowTags(divStore: String): List<EnrichedProduct> {
        // Stored rows for the store are unwrapped to their ProductDetail, converted, and given
        // coupon state before being returned.
        return convertYellowtagsToEnrichedProducts(productsDao.getYellowTagProducts(divStore))
            .also {
                assignCouponState( it )
            }
    }

    /**
     * @return a list of cached [EnrichedProduct] for the Favorites of the given divStore
     */
    override suspend fun getFavorites(divStore: String): List<EnrichedProduct> {
        // Same path as getYellowTags, but reading the favorites rows for this divStore.
        return convertFavoritesToEnrichedProducts(productsDao.getFavoriteProducts(divStore))
            .also {
                assignCouponState( it )
            }
    }

    private fun convertYellowtagsToEnrichedProducts(yellowTagProducts: List<YellowTagProduct>): List<EnrichedProduct> {
        val listOfProductDetails = ArrayList<ProductDetail>(yellowTagProducts.size)
        for (tag in yellowTagProducts) {
            listOfProductDetails.add(tag.productDetail)
        }
        return listOfProductDetails.toEnrichedProducts()
    }

    private fun convertFavoritesToEnrichedProducts(favoriteProducts: List<FavoritesProduct>): List<EnrichedProduct> {
        val listOfProductDetails = ArrayList<ProductDetail>(favoriteProducts.size)
        for (product in favoriteProducts) {
            listOfProductDetails.add(product.productDetail)
        }
        return listOfProductDetails.toEnrichedProducts()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun insertProducts(enrichedProducts: List<EnrichedProduct>, divStore: String) {
        // Plain product rows carry an empty feature and monetization off, whereas yellow tag and
        // favorite rows are tagged with their feature name and monetization on.
        productsDao.insertProducts(enrichedProducts.toProductEntityCollection(feature = "", isMonetizationEnabled = false, divStore = divStore))
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun insertFavoriteProducts(enrichedProducts: List<EnrichedProduct>, divStore: String) {
        // Favorite link entities and product rows built from the same list go to the DAO in one
        // call, both scoped to divStore.
        productsDao.insertFavoriteProducts(
            favoritesEntities = enrichedProducts.toFavoritesEntities(divStore),
            products = enrichedProducts.toProductEntityCollection(feature = "START_MY_CART", isMonetizationEnabled = true, divStore = divStore)
        )
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun insertYellowTagProducts(enrichedProducts: List<EnrichedProduct>, divStore: String) {
        // Mirrors insertFavoriteProducts with yellow tag entities and the YELLOW_TAG feature on
        // the product rows.
        productsDao.insertYellowTagProducts(
            yellowTagEntity = enrichedProducts.toYellowTagEntities(divStore),
            products = enrichedProducts.toProductEntityCollection(feature = "YELLOW_TAG", isMonetizationEnabled = true, divStore = divStore)
        )
    }

    /**
     * @return a live data of all Yellow_Tag offers
     */
    override val yellowTagsLiveData: LiveData<List<YellowTagEntity>>
        get() = productsDao.getYellowTagProductsLiveData()

    /**
     * @return a live data of all favorite products
     */
    override val favoritesLiveData: LiveData<List<FavoritesEntity>>
        get() = productsDao.getFavoriteProductsLiveData()
}
