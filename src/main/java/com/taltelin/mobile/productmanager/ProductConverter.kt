package com.taltelin.mobile.productmanager

import androidx.annotation.WorkerThread
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.repository.setCartQuantitiesForProducts
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.ProductQuantity
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.itemcache.domain.Item
import com.taltelin.mobile.shoppinglist.action.CouponActionExecutor
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListDAO
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListItemDAO
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepositoryImpl
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.util.ShoppingListProductUtil
import com.taltelin.mobile.toggle.ProductionToggles
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This class exists as a way of converting product objects from one class to another
 * This takes in POJOs and does some of the work casting relationships between them
 */
object ProductConverter {
    /**
     * Converts valid products into CartProducts; invalid ones are logged and skipped.
     *
     * @param <T> the type of the source products
     * @param products the old products that contain information on what to retain
     * @param taltelinContext Taltelin context, used to log malformed products
     * @return new cart products built from the valid source products
     */
    fun <T : EnrichedProduct> convert(taltelinContext: TaltelinContext, products: List<T>): List<CartProduct> {
        checkNotNull(products)
        // Capacity is the input size because at most one cart product is made per source product.
        val resultProducts = ArrayList<CartProduct>(products.size)
        for (product in products) {
            if (product.productIsValid()) {
                resultProducts.add(CartProduct(product))
            } else {
                // Invalid products are skipped rather than failing the batch, so the result can be
                // shorter than the input.
                MalformedProductRejectedEvent.logMalformedProduct(
                    taltelinContext.applicationContext, product.getTitle(), product.upc
                )
            }
        }
        return resultProducts
    }

    /**
     * This is a method to convert products to the CartProduct class.
     * this is a coroutine method in order to perform heavy lifting w/o blocking the UI Thread.
     *
     * @param products list of products of any type; product object or CartProduct object
     * @return list of new cart product objects
     */
    suspend fun convertToCartProductsAsync(
        taltelinContext: TaltelinContext,
        products: List<EnrichedProduct>
    ): List<CartProduct> {
        // The conversion runs on the IO dispatcher so callers on the main thread are not blocked.
        return withContext(Dispatchers.IO) {
            convertToCartProducts(taltelinContext, products)
        }
    }

    /**
     * This is the same function provided above but synchronously called for convenience.
     *
     * @param products list of products of any type; product object or CartProduct object
     * @return list of new cart product objects
     */
    fun convertToCartProducts(taltelinContext: TaltelinContext, products: List<EnrichedProduct>): List<CartProduct> {
        checkNotNull(products)
        val resultProducts = ArrayList<CartProduct>(products.size)
        for (product in products) {
            if (product.productIsValid()) {
                val cartProduct = CartProduct(product)
                // Unlike convert, this copies coupon and monetization details onto the new cart
                // product, so callers needing those must use this method.
                cartProduct.couponDetails = product.couponDetails
                cartProduct.monetizationDetails = product.monetizationDetails
                resultProducts.add(cartProduct)
            } else {
                MalformedProductRejectedEvent.logMalformedProduct(
                    taltelinContext.applicationContext,
                    product.title, product.upc
                )
            }
        }
        return resultProducts
    }

    /**
     * This is a suspend function that will run in background to fetch cart quantities
     * then populate cart products
     *
     */
    suspend fun getCartQuantityAsync(cartProducts: List<CartProduct>, cartHelper: CartHelper) {
        withContext(Dispatchers.IO) {
            getCartQuantity(cartProducts, cartHelper)
        }
    }

    // this is called synchronously, so it should be launched from background threads
    fun getCartQuantity(
        cartProducts: List<CartProduct>,
        cartHelper: CartHelper
    ) {
        // The cart cache is built synchronously here, which is why this must not run on the main
        // thread.
        cartProducts.setCartQuantitiesForProducts(cartHelper.buildCartCacheSynchronous())
    }

    /**
     * This is a suspend function that will run in background to fetch shopping list quantities
     * then populate cart products
     *
     */
    suspend fun getListQuantityAsync(
        taltelinContext: TaltelinContext,
        cartProducts: List<CartProduct>,
        divNumber: String?,
        storeNumber: String?,
        toggles: Toggles,
        shoppingListRepo: ShoppingListRepo
    ) {
        withContext(Dispatchers.IO) {
            // The toggle picks the data source: the repository passed in when enabled, otherwise
            // one built from local DAOs keyed by division and store.
            if (toggles.get(Toggle.ProductRoomMigration).isEnabled) {
                getShoppingListQuantity(cartProducts, shoppingListRepo)
            } else {
                getListQuantity(taltelinContext, cartProducts, divNumber, storeNumber)
            }
        }
    }

    // fills cart product quantities from the items of the active shopping list
    suspend fun getShoppingListQuantity(
        cartProducts: List<CartProduct>,
        shoppingListRepo: ShoppingListRepo
    ) {
        // The active list is looked up first because its items are fetched by that list.
        val activeShoppingList = shoppingListRepo.getActiveShoppingList()
        val shoppingListItems = shoppingListRepo.fetchAllItemsInActiveShoppingList(activeShoppingList)

        // Quantities are written into the given cart products in place; nothing is returned.
        ShoppingListProductUtil.getQuantitiesForCartProductsOnList(cartProducts, shoppingListItems)
    }

    // this is called synchronously, so it should be launched from background threads
    @WorkerThread
    fun getListQuantity(
        taltelinContext: TaltelinContext,
        cartProducts: List<CartProduct>,
        divNumber: String?,
        storeNumber: String?,
        toggles: Toggles? = null,
        shoppingListRepo: ShoppingListRepo? = null
    ) {
        val context = taltelinContext.applicationContext
        val shoppingListDao = ShoppingListDAO(context)
        val shoppingListItemDAO = ShoppingListItemDAO(context)
        val actionExecutor = CouponActionExecutor()
        val preferencesManager = taltelinContext.preferencesManager
        // This repository is built even when the toggle path below is taken, so the DAOs are
        // always constructed.
        val shoppingListRepository = ShoppingListRepositoryImpl(context,
            shoppingListDao, shoppingListItemDAO, actionExecutor,
            preferencesManager, toggles ?: ProductionToggles(taltelinContext.getComponent(ConfigurationComponent::class.java)))

        // The passed repository is used only when both toggles and repository are given and the
        // toggle is on; the defaults of null always fall back to the division and store lookup.
        val shoppingListItems: List<ShoppingListItem> = if (toggles != null && shoppingListRepo != null && toggles.get(Toggle.ProductRoomMigration).isEnabled) {
            shoppingListRepo.fetchAllItemsInActiveList(shoppingListRepo.getActiveList())
        } else {
            shoppingListRepository.fetchAllItemsInActiveList(divNumber, storeNumber)
        }

        ShoppingListProductUtil.getQuantitiesForCartProductsOnList(cartProducts, shoppingListItems)
    }

    // free form items are converted through their ProductQuantity form
    fun convertFreeFormToCartProduct(item: Item): CartProduct {
        // The cast throws ClassCastException for an item that is not a ProductQuantity.
        val product = item as ProductQuantity
        return CartProduct(product)
    }
}
