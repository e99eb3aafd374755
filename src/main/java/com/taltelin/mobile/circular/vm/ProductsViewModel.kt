package com.taltelin.mobile.circular.vm

import androidx.collection.LruCache
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.circular.vm.interactors.ProductConverterInteractor
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.context.TaltelinBanner
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductsViewModel @Inject constructor(
    private var enrichedProductFetcher: EnrichedProductFetcher,
    private val productConverterInteractor: ProductConverterInteractor,
) : ViewModel() {
    /**
     * Holds at most ten products keyed by UPC; older entries are evicted least-recently-used
     * first.
     */
    private val productCache = LruCache<String, CartProduct>(10)

    /**
     * Splits the list in one pass: transformed values that are non-null go to the first list,
     * inputs that mapped to null go to the second. Order within each list follows the input.
     */
    private fun <T, R : Any> List<T>.mapAndListNull(transform: (T) -> R?): Pair<List<R>, List<T>> {
        val mappedValues = ArrayList<R>()
        val unmappedInputs = ArrayList<T>()

        for (value in this) {
            val mappedValue = transform(value)

            if (mappedValue != null) {
                mappedValues.add(mappedValue)
            } else {
                unmappedInputs.add(value)
            }
        }

        return Pair(mappedValues, unmappedInputs)
    }

    /*
     * Returns [CartProduct].
     *
     * If the products have already been fetched and converted to [CartProduct],
     * it returns them from the cache.
     *
     * Otherwise, it calls the api (doesn't access cache) for those that haven't been converted.
     */
    suspend fun getCartProducts(upcs: List<String>, taltelinBanner: TaltelinBanner): List<CartProduct> = withContext(Dispatchers.IO) {
        // check which CartProducts we are missing (or none if null is not returned from cache)
        val cartProducts = ArrayList<CartProduct>(upcs.size)

        // Example: seven UPCs with three cached gives three cached products and four UPCs to
        // fetch.
        val (already, missing) = upcs.mapAndListNull { productCache.get(it) }

        cartProducts += already

        // call the enrichedProductFetcher for the missing cartProducts
        val products = enrichedProductFetcher.getProductsForUpcs(taltelinBanner.bannerKey, missing, listOf())

        // convert products to cartProducts
        cartProducts += mapProductsToCart(products)

        // sort and return list by title
        return@withContext cartProducts.sortedBy { it.title }
    }

    /**
     * Converts products via the interactor and caches the results.
     */
    suspend fun mapProductsToCart(products: List<EnrichedProduct>): List<CartProduct> {
        // Every converted product is cached under its own upc, so a later call with the same UPCs
        // can skip fetching them until evicted.
        val cartProducts = productConverterInteractor.mapProductsToCart(products, BasketType.FULFILLABLE)
        cartProducts.forEach { productCache.put(it.upc, it) }
        return cartProducts
    }

    /**
     * TEST_UPCS is a fixed list of seven UPC strings.
     */
    companion object {

        val TEST_UPCS: List<String> = listOf(
            "0004812125504",
            "0001800000216",
            "0001111084961",
            "0001111089736",
            "0003100010101",
            "0003800040260",
            "0001111088848")
    }
}
