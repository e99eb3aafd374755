package com.taltelin.mobile.productcatalog.productdetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.analytics.EngageModalityDrawerAnalyticsWrapper
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.cart.domain.CartItemsForSingleProduct
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.home.modality.selector.ModalityOptionViewStateHelper
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.productdetails.components.ProductModalityInteractor
import javax.inject.Inject

/**
 * State of the product page's modality drawer: the modality picked for the product (the active
 * one until the shopper picks another) and the product's cart quantity in that modality.
 */
class ProductModalityViewModel @Inject constructor(
    private val modalityOptionViewStateHelper: ModalityOptionViewStateHelper,
    private val cartHelper: CartHelper,
    private val productModalityInteractor: ProductModalityInteractor,
    private val analyticsWrapper: EngageModalityDrawerAnalyticsWrapper,
    private val lafSelectors: LAFSelectors
) : ViewModel(), ProductModalityInteractor.ProductModalityListener {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val _selectedModality = MutableLiveData<ModalityType>()
    val selectedModality: LiveData<ModalityType> = _selectedModality

    private val _cartQuantity = MutableLiveData<Int>()
    val cartQuantity: LiveData<Int> = _cartQuantity

    private var upc: String? = null

    /** Starts the drawer for [productUpc] in the active modality. */
    fun initialize(productUpc: String) {
        upc = productUpc
        if (_selectedModality.value == null) _selectedModality.value = lafSelectors.activeModalityType()
        loadCartQuantity()
    }

    /** The shopper picked [modalityType]: its cart quantity is loaded. */
    fun selectModality(modalityType: ModalityType) {
        if (_selectedModality.value == modalityType) return
        _selectedModality.value = modalityType
        loadCartQuantity()
    }

    private fun loadCartQuantity() {
        val productUpc = upc ?: return
        val modality = _selectedModality.value ?: return
        productModalityInteractor.getCartQuantityWithFulfillment(
            productUpc, modality.value, null,
            object : ProductModalityInteractor.ProductModalityListener {
                override fun onCartResultSuccess(
                    cartItemsForSingleProduct: CartItemsForSingleProduct,
                    fulfillmentType: String,
                    specialInstructionsFromView: String?
                ) = this@ProductModalityViewModel.onCartResultSuccess(
                    cartItemsForSingleProduct, fulfillmentType, specialInstructionsFromView
                )

                // A late failure for a modality no longer picked is dropped.
                override fun onCartResultFailure() {
                    if (_selectedModality.value == modality) this@ProductModalityViewModel.onCartResultFailure()
                }
            }
        )
    }

    override fun onCartResultSuccess(
        cartItemsForSingleProduct: CartItemsForSingleProduct,
        fulfillmentType: String,
        specialInstructionsFromView: String?
    ) {
        // A late answer for a modality no longer picked is dropped.
        if (_selectedModality.value?.value == fulfillmentType) {
            _cartQuantity.value = cartItemsForSingleProduct.getCartQuantity(fulfillmentType)
        }
    }

    override fun onCartResultFailure() {
        _cartQuantity.value = 0
    }
}
