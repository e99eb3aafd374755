package com.taltelin.mobile.productcatalog.productdetails.ui

import com.taltelin.mobile.analytics.events.product.ViewInfoAnalyticsWrapper
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.instore.utils.InStoreComponentUtils
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.mobile.productcatalog.productdetails.domain.ProductDetailsWrapper
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemActionHelper
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemActionServiceException
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.app.Optional
import com.taltelin.mobile.util.log.Log
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * Presenter of [ProductDetailFragment]: holds the loaded product (its cart and list quantities)
 * and saves the quantities the screen changes to the cart and the active shopping list. Cart and
 * list writes run on [executor], off the main thread.
 */
class ProductDetailsPresenter @Inject constructor(
    private val kontext: TaltelinContext,
    private val cartHelper: CartHelper,
    private val shoppingListItemActionHelper: ShoppingListItemActionHelper,
    private val configurationComponent: ConfigurationComponent,
    private val viewInfoAnalyticsWrapper: ViewInfoAnalyticsWrapper,
    private val executor: Executor,
    private val shoppingListRepository: ShoppingListRepository,
    private val inStoreComponentUtils: InStoreComponentUtils,
    private val analyticsManager: AnalyticsManager,
    private val lafSelectors: LAFSelectors,
    private val shoppingListRepo: ShoppingListRepo,
    private val toggles: Toggles,
    private val abacus: Abacus
) : com.taltelin.mobile.components.mvp.AbstractPresenter<ProductDetailFragment>() {

    /** The loaded product with its quantities; null until a load finished with a product. */
    var detailsWrapper: ProductDetailsWrapper? = null
        private set

    /** The modality the screen adds to the cart with: the fragment's own, else the active one. */
    val currentModality: ModalityType
        get() = view?.modality ?: lafSelectors.getActiveModalityType()

    /** The store the product is shown for: the current modality's, else the user's. */
    fun storeId(): StoreId? = lafSelectors.storeId(currentModality) ?: lafSelectors.storeId()

    /** A finished load: shows the product, or the unknown-product error when there is none. */
    fun onLoadFinished(result: Optional<ProductDetailsWrapper>) {
        val wrapper = if (result.isPresent) result.get() else null
        if (wrapper == null || !wrapper.hasValidProduct()) {
            detailsWrapper = null
            view?.showUnknownProductError()
            return
        }
        detailsWrapper = wrapper
        view?.displayProductDetails(wrapper)
    }

    /** Reports that the shopper opened the loaded product's nutrition section named [label]. */
    @Suppress("UNUSED_PARAMETER")
    fun sendAnalyticsForNutritionalInfo(label: String) {
        val product = detailsWrapper?.product ?: return
        viewInfoAnalyticsWrapper.sendNutritionViewInfoAnalytics(cartHelper.getBasketId(), product, false)
    }

    /** Adds the loaded product to the active shopping list (one item). */
    fun addToList() {
        val product = detailsWrapper?.product ?: return
        executor.execute {
            try {
                shoppingListItemActionHelper.addProductFromPDPToList(product)
            } catch (e: ShoppingListItemActionServiceException) {
                // A full list or a nameless item is not added.
                Log.w(ProductDetailsPresenter::class.java.simpleName, "Product not added to list", e)
            }
        }
        detailsWrapper?.listQty = maxOf(1, detailsWrapper?.listQty ?: 0)
    }

    /** Removes the loaded product from the active shopping list. */
    fun removeFromList() {
        val product = detailsWrapper?.product ?: return
        executor.execute { shoppingListItemActionHelper.removeProductFromList(product) }
        detailsWrapper?.listQty = 0
    }

    /**
     * Saves the list quantity [itemQuantity] of the loaded product when it differs from the one
     * held; zero removes the item. [newQuantity] is the cart quantity the screen shows and
     * [id] the list item's id, neither of which changes the list.
     */
    @Suppress("UNUSED_PARAMETER")
    fun saveItemIfNeeded(itemQuantity: Int, newQuantity: Int, id: String?) {
        val wrapper = detailsWrapper ?: return
        if (wrapper.listQty == itemQuantity) return
        if (itemQuantity <= 0) {
            removeFromList()
            return
        }
        wrapper.listQty = itemQuantity
        executor.execute {
            shoppingListItemActionHelper.updateProductShoppingListItemQuantityAndNotes(
                wrapper.product, itemQuantity, wrapper.specialInstructions
            )
        }
    }

    /**
     * Sets the loaded product's cart quantity to [quantity] in the current modality's cart when
     * it changed: added or updated above zero, removed at zero.
     */
    fun saveItemToCartIfNeeded(quantity: Int) {
        val wrapper = detailsWrapper ?: return
        if (wrapper.cartQty == quantity || quantity < 0) return
        val modality = currentModality
        val cartProduct = CartProduct(wrapper.product).apply { setCartQuantity(quantity, modality) }
        wrapper.cartQty = quantity
        executor.execute {
            if (quantity > 0) {
                cartHelper.addOrUpdateProductToCartSynchronous(cartProduct, modality)
            } else {
                cartHelper.removeProductFromCartSynchronous(cartProduct, modality)
            }
        }
    }
}
