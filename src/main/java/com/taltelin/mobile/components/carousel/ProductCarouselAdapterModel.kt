package com.taltelin.mobile.components.carousel

import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.modality.ModalityType

/**
 * What a product carousel shows: its products, the modality their cart quantities are read for,
 * and whether the item steppers act on the cart or on the shopping list.
 *
 * @param itemActionScope the cart or the list; [showAddToCart] also selects the cart.
 */
data class ProductCarouselAdapterModel<T : CartProduct>(
    val items: List<T> = emptyList(),
    val modalityType: ModalityType = ModalityType.PICKUP,
    val itemActionScope: ProductCarouselViewHolder.ItemActionScope =
        ProductCarouselViewHolder.ItemActionScope.WITH_LIST,
    val showAddToCart: Boolean = false
) {
    /**
     * True when the steppers add to the cart rather than to the list.
     */
    val addsToCart: Boolean
        get() = showAddToCart || itemActionScope == ProductCarouselViewHolder.ItemActionScope.WITH_CART
}
