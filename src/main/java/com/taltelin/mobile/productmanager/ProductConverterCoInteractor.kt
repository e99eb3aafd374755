/*
 * Converts enriched products into cart products and fills in their shopping-list and cart
 * quantities. The suspending methods run on the IO dispatcher. The ProductRoomMigration toggle
 * chooses between the shopping list repository and a lookup keyed by the division and store
 * numbers from LAFSelectors. Nulls are filtered out before any conversion or lookup, and the
 * quantity calls are made only for their effect, since their return values are not used.
 */
package com.taltelin.mobile.productmanager

import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductConverterCoInteractor
@Inject constructor(
  val kontext: TaltelinContext,
  private val cartHelper: CartHelper,
  private val lafSelectors: LAFSelectors,
  private val toggles: Toggles,
  private val shoppingListRepo: ShoppingListRepo
) {

  suspend fun <T : EnrichedProduct?> run(
    products: List<T>,
    basketType: BasketType
  ): List<CartProduct?> = withContext(Dispatchers.IO) {
    // An empty input returns early without reading toggles or repositories, while a list holding
    // only nulls still goes through conversion.
    if (products.isEmpty()) return@withContext emptyList<CartProduct>()

    val cps = ProductConverter.convertToCartProducts(kontext, products.filterNotNull())
    if (toggles.get(Toggle.ProductRoomMigration).isEnabled) {
      ProductConverter.getShoppingListQuantity(cps, shoppingListRepo)
    } else {
      ProductConverter.getListQuantity(
        kontext, cps, lafSelectors.divNumber(), lafSelectors.storeNumber()
      )
    }
    // Cart quantities are looked up after the list step, whichever branch the toggle chose.
    ProductConverter.getCartQuantity(cps, cartHelper)
    return@withContext cps
  }

  fun updateCartAndListData(
    searchResults: List<CartProduct?>,
    isCartEnabled: Boolean
  ) {
    // This method runs on the caller's thread rather than IO. The cart lookup is skipped when
    // carts are disabled, but the list lookup always runs and is handed the toggles and repository
    // itself.
    if (isCartEnabled) {
      ProductConverter.getCartQuantity(searchResults.filterNotNull(), cartHelper)
    }
    ProductConverter.getListQuantity(
      kontext,
      searchResults.filterNotNull(),
      lafSelectors.divNumber(),
      lafSelectors.storeNumber(),
      toggles,
      shoppingListRepo
    )
  }

  suspend fun convertToListOnly(products: List<EnrichedProduct?>?) = withContext(Dispatchers.IO)  {
    // Only a null list returns early here, and an empty list is converted as usual.
    if (products == null) return@withContext emptyList<CartProduct>()

    val cps = ProductConverter.convertToCartProducts(kontext, products.filterNotNull())
    // update the quantities in the Shopping list for all associated products
    if (toggles.get(Toggle.ProductRoomMigration).isEnabled) {
      ProductConverter.getShoppingListQuantity(cps, shoppingListRepo)
    } else {
      ProductConverter.getListQuantity(
        kontext, cps, lafSelectors.divNumber(), lafSelectors.storeNumber()
      )
    }
    return@withContext cps
  }

  // Refreshes list quantities on existing cart products without converting them or touching cart
  // quantities.
  suspend fun updateListQuantities(products: List<CartProduct?>): Unit = withContext(Dispatchers.IO) {
    if (toggles.get(Toggle.ProductRoomMigration).isEnabled) {
      ProductConverter.getShoppingListQuantity(products.filterNotNull(), shoppingListRepo)
    } else {
      ProductConverter.getListQuantity(
        kontext, products.filterNotNull(), lafSelectors.divNumber(), lafSelectors.storeNumber()
      )
    }
  }
}
