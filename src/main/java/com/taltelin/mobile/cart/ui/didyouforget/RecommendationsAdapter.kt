package com.taltelin.mobile.cart.ui.didyouforget

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.components.product_inventory.InventoryType
import com.taltelin.mobile.components.product_inventory.ProductInventoryViewModel
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.user.TaltelinUserManagerComponent

/**
 * Paged adapter showing recommended cart products.
 */
class RecommendationsAdapter(
    private val userManager: TaltelinUserManagerComponent,
    private val config: ConfigurationComponent,
    private var modalityType: ModalityType,
    private val hideStoreBasedFeatures: Boolean = false,
    private val didYouForgetAdapterHost: DidYouForgetAdapterHost,
    private val abacus: Abacus
) : PagedListAdapter<CartProduct, ProductRecommendationsViewHolder>(CART_PRODUCT_COMPARATOR),
    ProductRecommendationsViewHolder.DidYouForgetItemListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductRecommendationsViewHolder {
        return ProductRecommendationsViewHolder.Builder(userManager, config, parent, hideStoreBasedFeatures, abacus).create()
    }

    override fun onBindViewHolder(holder: ProductRecommendationsViewHolder, position: Int) {

        val cartProduct = getItem(position)
        // The inventory model is built only when the product reports a quantity for the current
        // modality; missing fulfillment options are treated as an empty list.
        val inventoryModel = cartProduct?.getProductInventoryQuantity(
            modalityType
        )?.let {
            ProductInventoryViewModel(
                InventoryType.CART,
                it,
                modalityType,
                cartProduct.fulfillmentOptions ?: emptyList(),
                false,
                cartProduct.isSoldInStore
            )
        }

        // Placeholder rows from the paged list arrive as null, and products with no inventory
        // quantity for this modality also yield a null model; either way the holder is left
        // unbound and its view is hidden, so a recycled view's previous contents are not shown.
        if (cartProduct != null && inventoryModel != null) {
            holder.itemView.visibility = View.VISIBLE
            holder.bind(
                cartProduct,
                false,
                modalityType,
                hideStoreBasedFeatures,
                this,
                inventoryModel
            )
        } else {
            holder.itemView.visibility = View.INVISIBLE
        }
    }

    override fun onItemAction(
        product: CartProduct,
        index: Int,
        quantity: Int,
        modalityType: ModalityType
    ) {
        // Passes the host's own parameters straight through; the adapter itself keeps no cart
        // state.
        didYouForgetAdapterHost.itemAction(product, index, quantity, modalityType)
    }

    /**
     * Holds the diff callback that compares cart products by UPC and by content.
     */
    companion object {
        private val CART_PRODUCT_COMPARATOR = object : DiffUtil.ItemCallback<CartProduct>() {
            override fun areItemsTheSame(oldItem: CartProduct, newItem: CartProduct): Boolean {
                // Rows are matched by UPC, so two entries sharing a UPC are seen as the same item
                // and their change is shown as an update rather than a move.
                return oldItem.upc == newItem.upc
            }

            override fun areContentsTheSame(
                oldItem: CartProduct,
                newItem: CartProduct
            ): Boolean {
                // Relies on CartProduct equality; any field difference counts as changed content
                // and rebinds the row.
                return oldItem == newItem
            }
        }
    }
}
