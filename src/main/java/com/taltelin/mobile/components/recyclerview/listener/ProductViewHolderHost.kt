/*
 * Bundles the item-press, view-options, cart-quantity, item-action and list-action listener
 * interfaces of ProductViewHolder into one type, so a single object can serve as every listener a
 * holder needs. The callbacks overridden below default to doing nothing, so an implementer
 * overrides only the events it handles.
 */
package com.taltelin.mobile.components.recyclerview.listener

import com.taltelin.mobile.commons.viewmodel.ProductViewModel
import com.taltelin.mobile.components.recyclerview.ProductViewHolder
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction

/**
 * Host for a [ProductViewHolder] to provide a homogeneous set of listeners
 */
interface ProductViewHolderHost :
    ProductViewHolder.ItemPressListener,
    ProductViewHolder.ViewOptionsListener,
    ProductViewHolder.TotalCartQuantityListener,
    ProductViewHolder.ItemActionListener,
    ProductViewHolder.ItemListActionListener {

    override fun onItemPressed(position: Int) = Unit

    /**
     * Returning null by default means the host supplies no updated product model for that
     * position.
     */
    override fun updateListQuantity(position: Int): ProductViewModel? = null

    override fun onViewOptionsPressed(position: Int) = Unit

    override fun onTotalCartQuantityPressed(position: Int) = Unit

    override fun onItemAction(
        cartQty: Int,
        position: Int,
        itemAction: ItemAction,
        modalityType: ModalityType
    ) = Unit

    override fun onMaxQuantityReached() = Unit
}
