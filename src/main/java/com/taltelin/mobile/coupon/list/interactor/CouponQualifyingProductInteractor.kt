package com.taltelin.mobile.coupon.list.interactor

import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productcatalog.addproduct.usecase.ProductAddResult
import com.taltelin.mobile.productmanager.ProductManager
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * Runs the cart and list actions taken on a coupon's qualifying products, in the store the
 * customer has chosen.
 */
class CouponQualifyingProductInteractor @Inject constructor(
    private val productManager: ProductManager,
    private val telemeter: Telemeter,
    private val cartHelper: CartHelper,
    private val lafSelectors: LAFSelectors
) {

    /** The division and store the qualifying products are looked up in, for [modalityType]. */
    fun divisionAndStore(modalityType: ModalityType?): Pair<String, String> =
        lafSelectors.divNumber(modalityType).orEmpty() to lafSelectors.storeNumber(modalityType).orEmpty()

    /** The basket the qualifying products are priced for. */
    val basketType get() = cartHelper.basketType

    /**
     * Sets the product's cart or list quantity to [quantity], the value the stepper shows, and
     * writes it to the cart or the list.
     */
    suspend fun handleAction(
        product: CartProduct,
        action: ItemAction,
        quantity: Int,
        modalityType: ModalityType
    ): ProductAddResult {
        productManager.adjustQuantityOnAction(quantity, action, product, modalityType)
        return productManager.addProduct(product, action, modalityType = modalityType)
    }
}
