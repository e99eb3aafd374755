/*
 * Converts a purchase's products on the injected IO dispatcher, rebuilds the purchase's items and
 * product map from the result, and separately writes the product map into one of two caches.
 * updateProductQuantities mutates the given PurchaseDetails in place. updateProductCache reads
 * details.products as it stands when called, so calling it afterwards caches the converted
 * products.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view

import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.ProductRepository
import com.taltelin.mobile.commons.domains.ProductQuantity
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.productmanager.ProductConverterCoInteractor
import com.taltelin.mobile.purchasehistory.model.OrderItem
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

public class MyPurchasesProductUpdater @Inject public constructor(
    internal val productConverter: ProductConverterCoInteractor,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val config: ConfigurationComponent,
    private val productRepository: ProductRepository,
    private val productFetcher: EnrichedProductFetcher,
) {
    /**
     * Null converter results are dropped; if two converted products share a UPC, the later one
     * wins but keeps the first one's position in the LinkedHashMap.
     */
    public suspend fun updateProductQuantities(details: PurchaseDetails): Unit = withContext(
        dispatcher,
        {
            // Converted products keyed by UPC
            val products = productConverter.run(
                details.products.values.toList(),
                BasketType.FULFILLABLE,
            ).filterNotNull().associateByTo(LinkedHashMap()) { cartProduct ->
                cartProduct.upc
            }
            details.items =
                updateItemQuantities(
                    details.items,
                    products,
                )
            details.products = products
        },
    )

    internal fun updateItemQuantities(
        items: List<OrderItem>,
        products: Map<String, ProductQuantity>,
    ): List<OrderItem> = buildList {
        // Each item's id is looked up among the UPC keys. A match yields a new OrderItem built
        // from the old item and that quantity; an unmatched item passes through unchanged, so size
        // and order match the input.
        items.mapTo(this) { orderItem ->
            products[orderItem.id]?.let { productQuantity ->
                OrderItem(
                    orderItem,
                    productQuantity,
                )
            } ?: orderItem
        }
    }.toMutableList()

    public fun updateProductCache(details: PurchaseDetails) {
        // The toggle picks exactly one destination for the same product list, and the other store
        // is left untouched.
        if (config.isFeatureToggleEnabled(FeatureSet.FeatureToggle.FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION)) {
            productRepository.updateProductDetails(details.products.values.toList())
        } else {
            productFetcher.updateProductsCache(details.products.values.toList())
        }
    }
}
