/*
 * Room data access for cached product records, favorites and yellow tags. The transactional insert
 * methods write every table of a ProductEntityCollection through one private helper, then add
 * favorites or yellow tags, so a failure rolls back the whole batch. Reads return assembled
 * product, favorite or yellow-tag models for a div store, either as suspend calls or as unfiltered
 * LiveData that re-emits when its table changes.
 */
package com.taltelin.mobile.commons.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.taltelin.mobile.commons.data.entity.FavoritesEntity
import com.taltelin.mobile.commons.data.entity.ProductBasicDetailEntity
import com.taltelin.mobile.commons.data.entity.ProductCouponEntity
import com.taltelin.mobile.commons.data.entity.ProductDivStoreEntity
import com.taltelin.mobile.commons.data.entity.ProductFamilyTreeEntity
import com.taltelin.mobile.commons.data.entity.ProductFulfillmentOptionEntity
import com.taltelin.mobile.commons.data.entity.ProductFulfilmentDetailsEntity
import com.taltelin.mobile.commons.data.entity.ProductImageEntity
import com.taltelin.mobile.commons.data.entity.ProductLocationEntity
import com.taltelin.mobile.commons.data.entity.ProductMonetizationDetailEntity
import com.taltelin.mobile.commons.data.entity.ProductStoreAttributesEntity
import com.taltelin.mobile.commons.data.entity.YellowTagEntity
import com.taltelin.mobile.commons.data.model.FavoritesProduct
import com.taltelin.mobile.commons.data.model.ProductDetail
import com.taltelin.mobile.commons.data.model.ProductEntityCollection
import com.taltelin.mobile.commons.data.model.YellowTagProduct

@Dao
abstract class ProductsDao {

    /**
     * Every insert here uses REPLACE, which deletes a row with a clashing primary or unique key
     * and then inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBasicProductDetails(productBasicDetailEntity: List<ProductBasicDetailEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertProductDivStores(productDivStores: List<ProductDivStoreEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertProductImages(productImages: List<ProductImageEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertProductCoupons(coupon: List<ProductCouponEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertProductMonetisationDetails(productMonetizationDetails: List<ProductMonetizationDetailEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertProductLocationDetails(productLocationDetails: List<ProductLocationEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertProductFulfillmentDetails(productFulfillmentDetails: List<ProductFulfilmentDetailsEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertProductFulfillmentOptions(productFulfillmentOptions: List<ProductFulfillmentOptionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertProductStoreAttributes(productStoreAttributes: List<ProductStoreAttributesEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertProductFamilyTrees(productFamilyTrees: List<ProductFamilyTreeEntity>)

    /**
     * Clears favorites for every div store, not just one. insertFavoriteProducts never calls this,
     * so any clearing runs in a separate transaction.
     */
    @Query("DELETE from favorite_product")
    abstract fun deleteFavorites()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFavorites(favoritesEntities: List<FavoritesEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertYellowTags(yellowTagEntity: List<YellowTagEntity>)

    @Query("DELETE from yellow_tag")
    abstract fun deleteYellowTags()

    /**
     * Room overrides this open method and wraps the body in a database transaction.
     */
    @Transaction
    open fun insertProducts(products: ProductEntityCollection) {
        insertProductCollection(products)
    }

    /**
     * Products go in before the favorite rows. Both writes share one transaction, so neither is
     * kept if the other throws.
     */
    @Transaction
    open fun insertFavoriteProducts(favoritesEntities: List<FavoritesEntity>, products: ProductEntityCollection) {
        insertProductCollection(products)
        insertFavorites(favoritesEntities)
    }

    @Transaction
    open fun insertYellowTagProducts(yellowTagEntity: List<YellowTagEntity>, products: ProductEntityCollection) {
        insertProductCollection(products)
        insertYellowTags(yellowTagEntity)
    }

    private fun insertProductCollection(products: ProductEntityCollection) {
        insertBasicProductDetails(products.productBasicDetails)
        insertProductDivStores(products.productDivStores)

        insertProductImages(products.productImages)

        insertProductCoupons(products.productCoupons)

        insertProductMonetisationDetails(products.productMonetizationDetails)

        insertProductLocationDetails(products.productLocationDetails)

        insertProductFulfillmentDetails(products.productFulfilmentDetails)

        insertProductFulfillmentOptions(products.productFulfillmentOptions)

        insertProductStoreAttributes(products.productStoreAttributes)

        insertProductFamilyTrees(products.productFamilyTrees)
    }

    /**
     * Keeps only rows refreshed in the last hour. strftime('%s','now') gives epoch seconds, so at
     * 2,000,000 s the cutoff is 2,000,000,000 - 3,600,000 = 1,996,400,000 ms. Older rows are
     * dropped, and an empty list is returned when none match.
     */
    @Query(
        "SELECT * FROM product_divstore " +
            "WHERE div_store = :divStore " +
            "AND product_upc IN (:productUpcs) " +
            "AND last_updated_at > (strftime('%s','now') * 1000 - 3600000)"
    )
    @Transaction
    abstract fun getProducts(productUpcs: List<String>, divStore: String): List<ProductDetail>

    @Query("SELECT * FROM favorite_product WHERE div_store = :divStore")
    @Transaction
    abstract suspend fun getFavoriteProducts(divStore: String): List<FavoritesProduct>

    /**
     * Unlike getFavoriteProducts this ignores div store and returns raw entities.
     */
    @Query("SELECT * FROM favorite_product")
    abstract fun getFavoriteProductsLiveData(): LiveData<List<FavoritesEntity>>

    /**
     * Sorted by rank_order ascending, so the lowest rank comes first.
     */
    @Query("SELECT * FROM yellow_tag WHERE div_store = :divStore ORDER BY rank_order ASC")
    @Transaction
    abstract suspend fun getYellowTagProducts(divStore: String): List<YellowTagProduct>

    /**
     * Spans every div store and re-emits whenever yellow_tag changes, including after
     * deleteYellowTags.
     */
    @Query("SELECT * FROM yellow_tag")
    abstract fun getYellowTagProductsLiveData(): LiveData<List<YellowTagEntity>>
}
