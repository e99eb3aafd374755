package com.taltelin.mobile.commons

import androidx.lifecycle.LiveData
import com.taltelin.mobile.commons.data.ProductRequest
import com.taltelin.mobile.commons.data.entity.FavoritesEntity
import com.taltelin.mobile.commons.data.entity.YellowTagEntity
import com.taltelin.mobile.commons.domains.EnrichedProduct

/**
 * Local store of favorites and yellow tags; the LiveData getters reflect what sync and clear calls
 * write.
 */
interface ProductRepository {

   /**
    * get LiveData object of the current favorites
    */
   fun getFavoritesLiveData(): LiveData<List<FavoritesEntity>>

   /**
    * Synchronizes the Favorites list for the given banner and reports the outcome to [onComplete].
    */
   fun syncFavoriteItems(banner: String, onComplete: ((Boolean) -> Unit))

   /**
    * Removes the user's favorites from the local store.
    */
   fun clearFavorites()

   /**
    * Updates favorite products details.
    *
    * @param products list of enriched product objects.
    */
   fun updateProductDetails(products: List<EnrichedProduct>)

   /**
    * Gets a single product matching the request, if any.
    *
    * @param productRequest the request describing the product.
    */
   fun getProduct(productRequest: ProductRequest): EnrichedProduct?

   fun getProducts(productRequest: ProductRequest): List<EnrichedProduct>

   /**
    * Suspends, so it must be called from a coroutine.
    */
   suspend fun getFavoriteProducts(): List<EnrichedProduct>

   suspend fun getYellowTagProducts(): List<EnrichedProduct>

   /**
    * gets LiveData of the current list of yellow tags
    */
   fun getYellowTagsLiveData(): LiveData<List<YellowTagEntity>>

   /**
    * Reports success or failure through onComplete, like syncFavoriteItems, for the given banner.
    */
   fun syncYellowTags(banner: String, onComplete: ((Boolean) -> Unit))

   fun clearYellowTags()
}
