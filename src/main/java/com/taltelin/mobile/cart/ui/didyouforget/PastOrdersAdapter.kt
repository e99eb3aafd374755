/*
 * Lists past-order cart products in a RecyclerView, rendering each row with the shared
 * recommendations view holder. On each bind it builds an inventory model from the product and the
 * adapter's modality. setItems replaces the whole list. Quantity actions from rows come back
 * through the item listener and go to the host unchanged.
 */
package com.taltelin.mobile.cart.ui.didyouforget

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.components.product_inventory.InventoryType
import com.taltelin.mobile.components.product_inventory.ProductInventoryViewModel
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.user.TaltelinUserManagerComponent

/**
 *  [PastOrdersAdapter] Adapter for the past orders cart items.
 */
class PastOrdersAdapter(
    private val userManager: TaltelinUserManagerComponent,
    private val config: ConfigurationComponent,
    private var modalityType: ModalityType,
    private val hideStoreBasedFeatures: Boolean = false,
    private val didYouForgetAdapterHost: DidYouForgetAdapterHost,
    private val abacus: Abacus,
) :
    RecyclerView.Adapter<ProductRecommendationsViewHolder>(),
    ProductRecommendationsViewHolder.DidYouForgetItemListener {
    /**
     * The adapter's own list: setItems copies the caller's elements into it, so later changes to
     * the caller's list do not reach the adapter.
     */
    private val pastOrderItems = arrayListOf<CartProduct>()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductRecommendationsViewHolder {
        // Every row uses the same holder type, so viewType is ignored.
        return ProductRecommendationsViewHolder.Builder(
            userManager, config, parent, hideStoreBasedFeatures, abacus
        )
            .create()
    }

    override fun onBindViewHolder(holder: ProductRecommendationsViewHolder, position: Int) {
        val product = pastOrderItems[position]
        // Rebuilt on every bind from the product and current modality; a null fulfillmentOptions
        // becomes an empty list, and the subcom limit is always off for this list.
        val inventory = ProductInventoryViewModel(
            InventoryType.CART,
            product.getProductInventoryQuantity(modalityType),
            modalityType,
            product.fulfillmentOptions ?: listOf(),
            hasSubcomLimit = false,
            isSoldInStore = product.isSoldInStore,
        )
        // The holder gets this adapter as its item listener, so a row's actions arrive in
        // onItemAction below.
        holder.bind(
            pastOrderItems[position],
            isCouponExpanded = false,
            modalityType,
            hideStoreBasedFeatures,
            this,
            inventory
        )
    }

    override fun getItemCount(): Int {
        return pastOrderItems.size
    }

    /**
     * Replaces the past order items with the updated product list.
     *
     * @param updatedList
     */
    fun setItems(updatedList: List<CartProduct>) {
        pastOrderItems.clear()
        pastOrderItems.addAll(updatedList)
        // Rebinds every visible row, because no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun onItemAction(
        product: CartProduct,
        index: Int,
        quantity: Int,
        modalityType: ModalityType,
    ) {
        // Forwards the modality reported by the holder, not the adapter's own modalityType field.
        didYouForgetAdapterHost.itemAction(product, index, quantity, modalityType)
    }
}
