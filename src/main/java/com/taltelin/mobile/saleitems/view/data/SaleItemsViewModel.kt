package com.taltelin.mobile.saleitems.view.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.commons.ProductRepository
import com.taltelin.mobile.commons.data.entity.YellowTagEntity
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productmanager.ProductManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The store's sale (yellow tag) items, with their cart and list quantities, for the sale items
 * screen.
 */
class SaleItemsViewModel @Inject constructor(
    private val useCaseFetchSaleItems: UseCaseFetchSaleItems,
    private val productManager: ProductManager,
    private val productRepository: ProductRepository,
    private val taltelinBanner: TaltelinBanner
) : ViewModel() {

    private val _saleItems = MutableLiveData<List<CartProduct>>()
    val saleItems: LiveData<List<CartProduct>> = _saleItems

    /** The stored yellow tags: each change (a finished download) calls for [fetchSaleItems]. */
    val yellowTags: LiveData<List<YellowTagEntity>> = useCaseFetchSaleItems.getYellowTagsLiveData()

    /** Downloads the store's sale items into the stored yellow tags; [yellowTags] then changes. */
    fun syncSaleItems() = productRepository.syncYellowTags(taltelinBanner.bannerKey) {}

    /** Loads the sale items. */
    fun fetchSaleItems() {
        viewModelScope.launch {
            _saleItems.value = useCaseFetchSaleItems.getSaleItems()
        }
    }

    /** A card's stepper now shows [qty]: the sale item's quantity is written to the cart or the list. */
    fun handleItemAction(product: CartProduct, itemAction: ItemAction, qty: Int, modalityType: ModalityType) {
        productManager.adjustQuantityOnAction(qty, itemAction, product, modalityType)
        viewModelScope.launch {
            productManager.addProduct(product, itemAction, modalityType = modalityType)
        }
    }
}
