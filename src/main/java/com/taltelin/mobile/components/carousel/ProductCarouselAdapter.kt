package com.taltelin.mobile.components.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction

/**
 * A horizontal carousel of product cards. Each card opens its product when tapped and carries a
 * stepper that adds to the cart or to the shopping list, as the [ProductCarouselAdapterModel] says.
 *
 * @param isHideStoreBasedFeatures when true, the steppers add to the list only (no cart).
 */
class ProductCarouselAdapter<T : CartProduct>(
    private var model: ProductCarouselAdapterModel<T>,
    private val listener: ProductCarouselActionListener<T>,
    private val isHideStoreBasedFeatures: Boolean = false
) : RecyclerView.Adapter<ProductCarouselViewHolder<T>>() {

    /**
     * Receives what the user does on a carousel card.
     */
    interface ProductCarouselActionListener<T> {
        fun onProductClick(position: Int, product: T, fromWaysToBuy: Boolean)

        fun onItemAction(position: Int, product: T, itemAction: ItemAction, qty: Int, modalityType: ModalityType)

        /**
         * The stepper of a card stopped at the product's maximum quantity.
         */
        fun onMaxQuantityReached() {}
    }

    /**
     * Shows a new model: its products, modality and action scope.
     */
    fun updateViewModel(model: ProductCarouselAdapterModel<T>) {
        this.model = model
        notifyDataSetChanged()
    }

    /**
     * Shows new products, keeping the model's modality and action scope.
     */
    fun setItems(items: List<T>) {
        updateViewModel(model.copy(items = items))
    }

    override fun getItemCount(): Int = model.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCarouselViewHolder<T> =
        ProductCarouselViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.product_carousel_item, parent, false),
            listener
        )

    override fun onBindViewHolder(holder: ProductCarouselViewHolder<T>, position: Int) {
        holder.bind(
            model.items[position],
            model.modalityType,
            if (model.addsToCart && !isHideStoreBasedFeatures) {
                ProductCarouselViewHolder.ItemActionScope.WITH_CART
            } else {
                ProductCarouselViewHolder.ItemActionScope.WITH_LIST
            }
        )
    }
}
