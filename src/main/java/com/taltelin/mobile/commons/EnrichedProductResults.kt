/*
 * Holds one page of product search results with its paging counters, and supports infinite paging.
 * A caller merges earlier items in front of this page's with combine, keeping this page's
 * counters, and reads startingPointForNextBatch for the next offset until it returns
 * ALL_PRODUCT_ITEMS_HAVE_BEEN_RETURNED.
 */
package com.taltelin.mobile.commons

import android.os.Parcelable
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.commons.service.ProductJsonWrapper
import com.taltelin.mobile.espot.model.Espot
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EnrichedProductResults(
        val foundCount: Int,
        val returnedCount: Int,
        val offsetCount: Int,
        val limitCount: Int,
        val searchString: String,
        val items: List<EnrichedProduct>,
        val metadata: ProductJsonWrapper.MetaData?,
        val searchType: Int,
        val espots: List<Espot>?,
        val variantGroupsForPC: List<VariantGroup>? = null
) : Parcelable {

   /**
    * Builds a new copy on every read, so changing it leaves items untouched.
    */
   val arrayListOfItems: ArrayList<EnrichedProduct>
      get() = ArrayList(items)

   val startingPointForNextBatch: Int
      get() {
         // Example: offset 50, returned 50, found 120, availableCount 100 gives newOffset 100
         // against min(100, 120) = 100, so -1; with metadata null the cap is 120 and 100 is
         // returned.
         val newOffset = offsetCount + returnedCount
         val
                 totalAvailable =
                 Math.min(metadata?.availableCount ?: foundCount, foundCount)
         return if (newOffset >= totalAvailable)
            ALL_PRODUCT_ITEMS_HAVE_BEEN_RETURNED
         else
            newOffset
      }

   /**
    * Combine the items of the previous results, in order, with the items of this object
    */
   infix fun combine(previous: EnrichedProductResults): EnrichedProductResults {

      return combine(previous.items)
   }

   /**
    * Combine in order the products in the list parameter followed by this object's products
    */
   infix fun combine(previousProducts: List<EnrichedProduct>): EnrichedProductResults {

      val combinedProducts = ArrayList(previousProducts)
      combinedProducts.addAll(items)

      // Keeps this page's counters, sets espots to an empty list and leaves variantGroupsForPC at
      // its default null.
      return EnrichedProductResults(
              foundCount,
              returnedCount,
              offsetCount,
              limitCount,
              searchString,
              combinedProducts,
              metadata,
              searchType,
              emptyList()
      )
   }

   companion object {

      const val DEFAULT_OFFSET = 0
      const val MAX_PRODUCT_SEARCH_ITEMS_TO_RETURN = 50
      const val ALL_PRODUCT_ITEMS_HAVE_BEEN_RETURNED = -1
   }
}
