/*
 * Looks up the products a coupon applies to and returns them as cart products sorted by
 * titleWithSize. When UPCs are given, products are fetched for the store either through the
 * product repository or the enriched product fetcher, depending on a configuration flag. They are
 * then kept only if they have fulfillment options or are sold in store. Without UPCs, the
 * coupon-to-UPC fetcher's callback supplies the products. Before sorting, each product gets its
 * list quantity and its cart quantity.
 */
package com.taltelin.mobile.couponsreformation.interactor

import androidx.annotation.VisibleForTesting
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.ProductRepository
import com.taltelin.mobile.commons.data.ProductRequest
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.service.CouponToUpcFetcher
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.productmanager.ProductConverter
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.Lce
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The interactor which allows for returning product information for a coupon
 */
open class CouponUpcInteractor @Inject constructor(
    internal val couponToUpcFetcher: CouponToUpcFetcher,
    private val productFetcher: EnrichedProductFetcher,
    private val cartHelper: CartHelper,
    private val taltelinContext: TaltelinContext,
    private val configurationComponent: ConfigurationComponent,
    private val productRepository: ProductRepository,
    private val banner: TaltelinBanner,
    private val toggles: Toggles,
    private val shoppingListRepo: ShoppingListRepo
) {

    /**
     * hasError is declared in the class body, so equals, hashCode, copy and toString ignore it;
     * execute assigns it after construction.
     */
    data class CouponProductsResult(val products: List<CartProduct>) {
        var hasError = false
    }

    interface Listener {
        fun update(lce: Lce<List<CartProduct>>)
    }

    /**
     * request a product from an upcs
     * query this via upcs if possible, else use Coupon to upc fetcher
     */
    open suspend fun execute(
        divisionNumber: String,
        storeNumber: String,
        taltelinCouponNumber: String,
        basketType: BasketType,
        upcs: List<String>?
    ): CouponProductsResult {
        // The fetch, the conversion and the quantity lookups all run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            var hasError = false
            val products = suspendCancellableCoroutine<List<EnrichedProduct>> { cont ->
                // if they are not passed in, get upcs from coupon
                try {
                    if (upcs == null) {
                        // The first callback argument is ignored, and the coroutine stays
                        // suspended until this callback delivers the product list.
                        couponToUpcFetcher.fetchProductsForCoupon(taltelinCouponNumber) { _, productList ->
                            try {
                                cont.resume(productList)
                            } catch (t: Throwable) {
                                hasError = true
                                cont.resumeWithException(t)
                            }
                        }
                    } else {
                        // On this path the continuation is resumed synchronously, inside the
                        // block, with the filtered store products.
                        cont.resume(getSoldInStoreProducts(divisionNumber, storeNumber, upcs))
                    }
                } catch (t: Throwable) {
                    hasError = true
                    cont.resumeWithException(t)
                }
            }
            // Quantities are filled in by toCartItems before the list is sorted.
            var cartProducts = toCartItems(products, divisionNumber, storeNumber)
            // sortedBy is stable and ascending, so "Bread 20 oz" comes before "Milk 1 gal", and
            // equal titles keep their fetched order.
            return@withContext CouponProductsResult(
                cartProducts.sortedBy { it.titleWithSize }
            ).apply {
                this.hasError = hasError
            }
        }
    }

    /**
     * only keep products that we know are eligible to be displayed
     */
    @VisibleForTesting
    fun getSoldInStoreProducts(
        divisionNumber: String,
        storeNumber: String,
        upcs: List<String>?
    ) = if (configurationComponent.isFeatureToggleEnabled(
        FeatureSet.FeatureToggle.FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION
    )
    ) {
        // If upcs is null, the request gets an empty list. "mostRelevantCoupon" goes in the
        // request's final list argument.
        val productRequest = ProductRequest(
            upcs.orEmpty(),
            divisionNumber,
            storeNumber,
            banner.bannerKey,
            listOf("mostRelevantCoupon")
        )
        productRepository.getProducts(productRequest).toList()
    } else {
        // The enriched fetcher receives upcs unchanged, null included.
        productFetcher.getProductsForUpcs(banner.bannerKey, upcs)
    }
        .filter {
            // A product with an empty or null fulfillmentOptions and isSoldInStore false is
            // dropped; any non-empty options list keeps it.
            it.fulfillmentOptions.isNullOrEmpty().not() || it.isSoldInStore
        }

    /**
     * Because of also, the converted list itself is returned; the quantity helpers receive that
     * same list, and their return values are not used here.
     */
    private suspend fun toCartItems(
        products: List<EnrichedProduct>,
        divisionNumber: String,
        storeNumber: String
    ) =
        ProductConverter.convertToCartProductsAsync(
            taltelinContext,
            products
        )
            .also {
                // List quantities come from the shopping list repo only when the
                // ProductRoomMigration toggle is on; otherwise they are looked up through the
                // Taltelin context.
                if (!toggles.get(Toggle.ProductRoomMigration).isEnabled) {
                    // This branch reads the Toggles flag, while getSoldInStoreProducts reads the
                    // configuration component's flag, so each source is checked on its own.
                    ProductConverter.getListQuantity(
                        taltelinContext,
                        it,
                        divisionNumber,
                        storeNumber
                    )
                } else {
                    ProductConverter.getShoppingListQuantity(it, shoppingListRepo)
                }
                // The cart quantity lookup runs after the list quantity lookup, whichever list
                // source was used.
                ProductConverter.getCartQuantity(it, cartHelper)
            }
}
