package com.taltelin.mobile.commons.coupon.listeners

import com.taltelin.mobile.commons.coupon.domains.QualifyingProductsState
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction

/**
 * Actions taken on the available qualifying products on a coupon
 */
interface QualifyingProductActionListener {
    /**
     * Expand or collapse the product list on the more details content
     * @param coupon
     * @param qualifyingProductsState the new state of the qualifying products
     * @param position
     */
    fun onCouponShopAllItemsExpandCollapse(
        coupon: BaseCoupon,
        qualifyingProductsState: QualifyingProductsState,
        position: Position
    )

    /**
     * The action for the qualifying product, can be used to either updates the quantity in the cart, or any alternate
     * actions that the click of the qualifying product counts as
     * @param coupon
     * @param couponPosition
     * @param product
     * @param productPosition
     * @param action the type of action taken
     * @param quantity the new quantity requested
     * @param modalityType
     */
    fun onCouponQualifyingProductAction(
        coupon: BaseCoupon,
        couponPosition: Position,
        product: CartProduct,
        productPosition: Position,
        action: ItemAction,
        quantity: Int,
        modalityType: ModalityType
    )

    /**
     * Notify the initiator that a qualifying product was clicked
     * @param coupon
     * @param couponPosition
     * @param product
     * @param productPosition
     * @param viewOptionsClicked flag true if view options is clicked
     */
    fun onCouponQualifyingProductClick(
        coupon: BaseCoupon,
        couponPosition: Position,
        product: EnrichedProduct,
        productPosition: Position,
        viewOptionsClicked: Boolean = false
    )

    /**
     * Notify the initiator that a max quantity has been reached for a qualifying product
     */
    fun onMaxQuantityReached()
}
