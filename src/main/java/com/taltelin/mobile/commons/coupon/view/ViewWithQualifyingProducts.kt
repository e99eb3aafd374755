package com.taltelin.mobile.commons.coupon.view

import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.components.carousel.ProductCarouselAdapter
import com.taltelin.mobile.components.carousel.ProductCarouselAdapterModel
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.common.view.ViewWithQualifyingProductActions
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction

/**
 * Interface for view with qualifying products.
 */
interface ViewWithQualifyingProducts :
    ViewWithQualifyingProductActions,
        ProductCarouselAdapter.ProductCarouselActionListener<CartProduct> {
    /**
     * Updates the qualifying products adapter.
     */
    fun updateProductCarouselAdapter(
        carouselComponentAdapterModel: ProductCarouselAdapterModel<CartProduct>
    )

    /**
     * Set the empty state message for the qualifying products carousel.
     */
    var noQualifyingProductsText: CharSequence?

    /**
     *  Show or hide empty state message for the qualifying products carousel.
     */
    var noQualifyingProductsTextVisible: Boolean

    /**
     *  Show or hide the qualifying products carousel.
     */
    var qualifyingProductsVisible: Boolean

    /**
     * Listener for action taken on qualifying products
     * @param listener to notify when an action is taken on a cart product
     */
    fun setQualifyingProductActionListener(listener: (CartProduct, Position, ItemAction, Int, ModalityType) -> Unit)

    /**
     * Listener for when view all is clicked
     * @param listener to notify when clicked
     */
    fun setViewAllOnClickListener(listener: () -> Unit)

    /**
     * Listener for when the max quantity is reached on a qualifying item
     * @param listener to notify when the max quantity is reached
     */
    fun setMaxQuantityReachedListener(listener: () -> Unit)

    /**
     * Listener for when the product is clicked
     * @param listener to notify when clicked
     */
    fun setQualifyingProductOnClickListener(listener: (EnrichedProduct, Position, Boolean) -> Unit)
}
