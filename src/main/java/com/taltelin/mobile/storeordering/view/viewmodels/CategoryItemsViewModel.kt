/*
 * Matches items from the checkout's current menu to fetched product details for a set of
 * subcategory ids, publishes the outcome as view state, and records analytics events. getProducts
 * stores the ids, then collects a one-result flow that filters the menu, fetches products by UPC
 * on the injected dispatcher and maps the outcome to Success or Failure. State starts as Loading,
 * and each finished call overwrites it.
 */
package com.taltelin.mobile.storeordering.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.storeordering.model.Item
import com.taltelin.mobile.storeordering.model.StoreOrderCheckout
import com.taltelin.mobile.storeordering.model.StoreOrderingProduct
import com.taltelin.mobile.storeordering.view.analytics.StoreOrderingEvent
import com.taltelin.telemetry.Telemeter

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class CategoryItemsViewModel @Inject constructor(
    @param:IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val productFetcher: EnrichedProductFetcher,
    private val banner: TaltelinBanner,
    private val storeOrderCheckout: StoreOrderCheckout,
    private val telemeter: Telemeter
) : ViewModel() {

    private val _storeOrderingCategoryItems = MutableStateFlow<CategoryItemsViewState>(CategoryItemsViewState.Loading)
    val storeOrderingCategoryItem: StateFlow<CategoryItemsViewState> = _storeOrderingCategoryItems

    /**
     * Holds the ids of the most recent getProducts call; each call clears it before adding the new
     * ids.
     */
    val viewedCategoryIds: MutableList<String> = arrayListOf()

    /** Get products* */
    fun getProducts(itemCategoryIds: List<String>): Job = viewModelScope.launch {

        viewedCategoryIds.clear()
        viewedCategoryIds.addAll(itemCategoryIds)

        // The flow emits a single result, either Success or Failure, so each call makes one state
        // update.
        fetchProducts(itemCategoryIds).collect { results ->
            if (results is CategoryItemsResults.Success) {
                _storeOrderingCategoryItems.value =
                    CategoryItemsViewState.Success(
                        results.items,
                        storeOrderCheckout.legacyFreshStoreDetails?.vanityName ?: ""
                    )
            } else if (results is CategoryItemsResults.Failure) {
                // The failure reason is not passed on; the view only learns that loading failed.
                _storeOrderingCategoryItems.value =
                    CategoryItemsViewState.Failure
            }
        }
    }

    private suspend fun fetchProducts(itemCategoryIds: List<String>): Flow<CategoryItemsResults> {
        return flow<CategoryItemsResults> {
            // Menu items whose subcategory is among the requested ids; their UPCs are passed to
            // the fetcher as they are, duplicates included.
            val upcItems = getUpcItemMap(itemCategoryIds)
            val products = productFetcher.getProductsForUpcs(
                banner = banner.bannerKey,
                upcs = upcItems.map { it.upc }
            )

            val svcProducts = arrayListOf<StoreOrderingProduct>()
            products.forEach {
                // Each menu item sharing this product's UPC gets its own entry: items A and B with
                // UPC 123 plus one returned product 123 give two entries, and items with no
                // returned product are dropped.
                val items = upcItems.filter { item -> item.upc == it.upc }
                svcProducts.addAll(
                    items.map { item ->
                        StoreOrderingProduct(it, item)
                    }
                )
            }

            emit(CategoryItemsResults.Success(items = svcProducts))
        }.catch { e ->
            emit(CategoryItemsResults.Failure(reason = e.message ?: ""))
        }.flowOn(dispatcher)
    }


    private fun getUpcItemMap(itemCategoryIds: List<String>): List<Item> {
        // Yields an empty list when there is no current menu or it has no items.
        return storeOrderCheckout.currentMenu?.items?.filter { item ->
            itemCategoryIds.any { it == item.itemSubCategoryId }
        } ?: listOf()
    }

    fun sendInitAppAnalytics() {
        telemeter.record(
            StoreOrderingEvent.CategoryItems.StoreModeInitApp
        )
    }

    fun sendViewProductsAnalytics(
        componentName: String,
        itemIndex: Int,
        product: StoreOrderingProduct
    ) {
        telemeter.record(
            StoreOrderingEvent.CategoryItems.StoreModeViewProduct(
                componentName,
                itemIndex,
                product
            )
        )
    }

    fun getItemSubCategoryTitle(product: StoreOrderingProduct): String {
        // Finds the product's category by id, then the subcategory inside it; a missing menu or a
        // miss at either step gives an empty string.
        return storeOrderCheckout.currentMenu?.itemCategories?.firstOrNull {
            it.id == product.item.itemCategoryId
        }?.itemSubCategories?.firstOrNull { it.id == product.item.itemSubCategoryId }?.name ?: ""
    }
}
