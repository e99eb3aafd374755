/*
 * Declares the callbacks that the favorites adapter uses to report item actions, detail requests,
 * the maximum-quantity limit and coupon analytics back to its host. The host also receives the
 * espot action callbacks that this interface inherits.
 */
package com.taltelin.mobile.home.favorites

import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.espot.view.adapter.AbstractEspotAdapter
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction

/**
 * The callback methods required from Favorites fragment adapter host
 */
public interface FavoritesAdapterHost : AbstractEspotAdapter.EspotActionListener {

    public fun actionButtonClicked(
        cartProduct: CartProduct?,
        position: Int,
        itemAction: ItemAction?,
        modalityType: ModalityType
    )

    public fun showItemDetails(cartProduct: CartProduct?, position: Int, fromViewOptions: Boolean)

    public fun onMaxQuantityReached()

    /**
     * Both the product and the action may be null, so implementations must cope with either value
     * being missing.
     */
    public fun onCouponAnalyticsAction(
        cartProduct: CartProduct?,
        position: Int,
        action: ProductCouponAnalyticAction?
    )
}
