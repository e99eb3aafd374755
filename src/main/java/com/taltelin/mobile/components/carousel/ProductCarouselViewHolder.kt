/*
 * Fills one carousel card from a product's view model for a modality. It turns taps and stepper
 * events into calls on the adapter's action listener, passing the card's current position. bind
 * stores the product so that the inventory callbacks, which arrive later through
 * ProductInventoryViewListener, can pass it on. Callbacks that carry a position go through
 * onPosition, so a card that has left its adapter reports nothing.
 */
package com.taltelin.mobile.components.carousel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.components.product_inventory.InventoryType
import com.taltelin.mobile.components.product_inventory.ProductInventoryView
import com.taltelin.mobile.components.product_inventory.ProductInventoryViewModel
import com.taltelin.mobile.components.product_price.ProductPriceView
import com.taltelin.mobile.components.product_price.ProductPriceViewModel
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.ui.extensions.loadImage

/**
 * One card of a product carousel: image, title, price and a stepper for the cart or the list.
 */
class ProductCarouselViewHolder<T : CartProduct>(
    itemView: View,
    private val listener: ProductCarouselAdapter.ProductCarouselActionListener<T>
) : RecyclerView.ViewHolder(itemView), ProductInventoryView.ProductInventoryViewListener {

    /**
     * Where a card's stepper puts the product.
     */
    enum class ItemActionScope { WITH_CART, WITH_LIST }

    private val image: ImageView = itemView.findViewById(R.id.product_carousel_item_image)
    private val title: TextView = itemView.findViewById(R.id.product_carousel_item_title)
    private val price: ProductPriceView = itemView.findViewById(R.id.product_carousel_item_price)
    private val inventory: ProductInventoryView = itemView.findViewById(R.id.product_carousel_item_inventory)

    /**
     * Null until the first bind. The stepper, ways-to-buy and cart-quantity callbacks return
     * without acting while it is null.
     */
    private var product: T? = null

    fun bind(product: T, modalityType: ModalityType, itemActionScope: ItemActionScope) {
        this.product = product
        val productViewModel = product.getProductViewModel(modalityType)
        title.text = productViewModel.displayTitle
        image.loadImage(productViewModel.primaryThumbnailUrl)
        price.bindPrice(ProductPriceViewModel(productViewModel.priceModel))
        // The scope picks the inventory type, CART or LIST. This holder is passed as the stepper's
        // listener, so stepper events come back through onStepperAction and the overrides below.
        inventory.bind(
            ProductInventoryViewModel(
                inventoryType = if (itemActionScope == ItemActionScope.WITH_CART) InventoryType.CART else InventoryType.LIST,
                productInventoryQuantity = productViewModel.productInventoryQuantity,
                modalityType = modalityType,
                fulfillmentOptions = productViewModel.fulfillmentOptions.orEmpty(),
                hasSubcomLimit = false,
                isSoldInStore = productViewModel.isSoldInStore
            ),
            ProductInventoryView.StepperType.COMPACT,
            this
        )
        // The lambda captures the product given to this bind. Each bind replaces the listener, so
        // a recycled card opens its new product, with fromWaysToBuy false.
        itemView.setOnClickListener { onPosition { listener.onProductClick(it, product, false) } }
    }

    override fun onStepperAction(quantity: Int, action: ItemAction, modalityType: ModalityType) {
        val product = product ?: return
        onPosition { listener.onItemAction(it, product, action, quantity, modalityType) }
    }

    /**
     * Needs neither the product nor a position, so it is passed on even before any bind.
     */
    override fun onStepperMaxQuantityReached() {
        listener.onMaxQuantityReached()
    }

    /**
     * Opens the product like a card tap, but with fromWaysToBuy true so the listener can tell the
     * two apart.
     */
    override fun onWaysToBuyAction() {
        val product = product ?: return
        onPosition { listener.onProductClick(it, product, true) }
    }

    /**
     * The cart-quantity button opens the product exactly as a plain card tap does.
     */
    override fun onTotalCartQuantityAction() {
        val product = product ?: return
        onPosition { listener.onProductClick(it, product, false) }
    }

    /**
     * Runs [action] with the card's adapter position, unless the card has left the adapter.
     */
    private inline fun onPosition(action: (Int) -> Unit) {
        // The position is read when the event happens, not when the card is bound, so a card that
        // moved reports its current index. NO_POSITION means the card has been removed from its
        // adapter, and then the action does not run.
        val position = bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) action(position)
    }
}
