package com.taltelin.mobile.cart.ui.didyouforget

import android.view.ViewGroup

import com.taltelin.design.components.KdsStepper
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.cart.R
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.components.product_inventory.ProductInventoryView
import com.taltelin.mobile.components.product_inventory.ProductInventoryViewModel
import com.taltelin.mobile.components.recyclerview.EnrichedProductViewHolder
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.user.TaltelinUserManagerComponent

class ProductRecommendationsViewHolder(
    val builder: Builder
) : EnrichedProductViewHolder(builder) {

    /**
     * Binds the product data to the UI.
     *
     * @param product [CartProduct]
     * @param isCouponExpanded Flag indicating whether the product coupon is expanded
     * @param listener The item listener.
     * @param inventoryViewModel The product inventory view model.
     * @param currentModality the modality type that determines which product information
     * should be put on screen
     */
    fun bind(
        product: CartProduct?,
        isCouponExpanded: Boolean,
        currentModality: ModalityType?,
        hideStoreBasedFeatures: Boolean?,
        listener: DidYouForgetItemListener,
        inventoryViewModel: ProductInventoryViewModel
    ) {
        // The base binding runs first; the hides and stepper setup after it adjust what it has
        // drawn.
        super.bind(product, isCouponExpanded, currentModality)

        hideAvailabilityView()
        hideDeleteIcon()
        setupAddButton(
            product,
            listener,
            inventoryViewModel
        )
    }

    private fun setupAddButton(
        product: CartProduct?,
        listener: DidYouForgetItemListener,
        inventoryViewModel: ProductInventoryViewModel
    ) {
        // Both the inventory view and its stepper are made visible on each bind, so a recycled
        // holder never keeps a hidden state.
        itemView.findViewById<ProductInventoryView>(R.id.product_inventory_view).apply {
            visible()
            itemView.findViewById<KdsStepper>(R.id.productStepper).apply {
                visible()
                // Accessibility descriptions include the product title; with no product the
                // earlier descriptions stay.
                product?.let {
                    setIncrementButtonContentDescription(itemView.context.getString(R.string.ada_cart_increase_qty_button, it.title))
                    setDecrementButtonContentDescription(itemView.context.getString(R.string.ada_cart_decrease_qty_button, it.title))
                }
            }

            // A fresh listener is bound on each bind, capturing this bind's product so stepper
            // events report the product currently shown.
            bind(inventoryViewModel, productInventoryViewListener = object : ProductInventoryView.ProductInventoryViewListener {
                override fun onStepperMaxQuantityReached() {
                    // no op.
                }

                override fun onStepperAction(quantity: Int, action: ItemAction, modalityType: ModalityType) {
                    // Events are dropped when the bound product is null, because onItemAction
                    // needs a non-null product.
                    product?.let {
                        // adapterPosition is read when the event fires, not at bind time, so the
                        // index follows moves made after binding; it can be
                        // RecyclerView.NO_POSITION for a holder that is no longer attached.
                        listener.onItemAction(product, adapterPosition, quantity, modalityType)
                    }
                }

                override fun onTotalCartQuantityAction() {
                }

                override fun onWaysToBuyAction() {
                }
            })
        }
    }

    /**
     * Interface responsible for listening to item actions
     */
    interface DidYouForgetItemListener {
        /**
         * Method invoked when the user action happens for the Add button
         *
         * @param modalityType the modality type that determines which product information
         * should be put on screen
         * @param product [CartProduct]
         * @param index The Adapter position of the selected [CartProduct]
         * @param quantity The quantity selected by the user
         */
        fun onItemAction(product: CartProduct, index: Int, quantity: Int, modalityType: ModalityType)
    }

    /**
     * The [ProductRecommendationsViewHolder.Builder].
     *
     * @param userManager The [TaltelinUserManagerComponent].
     * @param config The [ConfigurationComponent].
     * @param parent The parent [ViewGroup].
     * @param hideStoreBasedFeatures for store based features.
     * @param abacus The abacus feature flags
     */
    class Builder(
        userManager: TaltelinUserManagerComponent,
        config: ConfigurationComponent,
        parent: ViewGroup,
        hideStoreBasedFeatures: Boolean,
        abacus: Abacus
    ) : EnrichedProductViewHolder.Builder<Builder>(
        userManager,
        config,
        parent,
        hideStoreBasedFeatures,
        abacus
    ) {

        /**
         * Each holder keeps this builder, passing the builder type so the base class returns this
         * subtype.
         */
        override fun create(): ProductRecommendationsViewHolder {
            return ProductRecommendationsViewHolder(
                builder = this
            )
        }
    }
}
