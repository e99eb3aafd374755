/*
 * A cart row built on the shared ProductViewHolder. bind runs the base bind first, hides any swipe
 * leave-behind, and then works out once whether the item can be fulfilled by its modality. That
 * answer shows either the unresolved section with its move buttons or, where allowed, the
 * substitution section. Clicks go through withPosition to the listeners the Builder collected. The
 * swipe methods show the leave-behind under productInfoHolder, and reset hides it again.
 */
package com.taltelin.mobile.cart.ui.items

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.components.recyclerview.MostRelevantCouponActionListener
import com.taltelin.mobile.components.recyclerview.ProductViewHolder
import com.taltelin.mobile.components.recyclerview.SwipeProductVH
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.databinding.CartProductViewHolderBinding
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.user.TaltelinUserManagerComponent

/**
 * Product row of the cart list. An item its modality can't fulfill shows the modalities (and the
 * list) it can be moved to instead; an item that can be substituted shows its substitution
 * preference. Rows swipe away to delete.
 */
class CartItemViewHolder(builder: Builder) : ProductViewHolder(builder), SwipeProductVH {

    /**
     * Callbacks of the unresolved section; the position passed in is the row's
     * bindingAdapterPosition at click time.
     */
    interface UnavailableFulfillmentListener {
        fun onMoveToButtonPressed(cartItem: CartItem, position: Int, modalityType: ModalityType)
        fun onMoveToList(cartItem: CartItem, position: Int)
    }

    private val binding = CartProductViewHolderBinding.bind(itemView)
    private val unavailableFulfillmentListener = builder.unavailableFulfillmentListener
    /**
     * The lookup of a substitute's product that is still waiting, kept so that a rebind or the
     * first emission can detach its observer; null when none is pending.
     */
    private var pendingSubstitution: Pair<LiveData<EnrichedProduct>, Observer<EnrichedProduct>>? = null

    init {
        // The cell's delete button, hidden in the shared cell, shows in the cart and takes the row out.
        itemView.findViewById<View>(R.id.delete_image)?.apply { visibility = View.VISIBLE }?.setOnClickListener {
            // The delete listener gets the row's adapter position; a click on a row that is no
            // longer bound is dropped by withPosition.
            withPosition { builder.deleteProductListener?.onDeleteProductPressed(it) }
        }
    }

    val substitutionsContainer: View
        get() = binding.substitutionsContainer

    @Suppress("LongParameterList")
    fun bind(
        item: CartItem,
        shouldBeExpanded: Boolean,
        modalityType: ModalityType,
        destinationCapabilities: Map<ModalityType, Boolean>,
        shouldShowAllowSubstitutions: Boolean,
        getProductAsync: (String) -> LiveData<EnrichedProduct>
    ) {
        // The base bind runs before reset and the sections, so the cart-specific views set below
        // are not overwritten by it.
        bind(item, modalityType)
        reset()
        // Computed once and used for both sections, so a row that can't be fulfilled never shows a
        // substitution preference.
        val available = item.isProductAvailableForFulfillment(item.itemFulfillment)
        bindUnavailable(item, available, destinationCapabilities)
        bindSubstitutions(item, available && shouldShowAllowSubstitutions, getProductAsync)
        itemView.isActivated = shouldBeExpanded
    }

    private fun bindUnavailable(item: CartItem, available: Boolean, destinationCapabilities: Map<ModalityType, Boolean>) {
        binding.unresolvedItemContainer.visibility = if (available) View.GONE else View.VISIBLE
        binding.unresolvedItemDivider.visibility = if (available) View.GONE else View.VISIBLE
        // An available item leaves its move buttons as they were; their container is hidden
        // anyway.
        if (available) return
        // An item can only move to a modality it is offered in and that the destination supports.
        listOf(
            ModalityType.PICKUP to binding.moveToPickupButton,
            ModalityType.DELIVERY to binding.moveToDeliveryButton,
            ModalityType.SHIP to binding.moveToShipButton
        ).forEach { (modality, button) ->
            val canMove = modality != item.itemFulfillmentToModalityType() &&
                destinationCapabilities[modality] == true &&
                item.fulfillmentOptions.any { it == modality.cartFulfillmentType.toString() }
            // For example, an item fulfilled by pickup, with capabilities {DELIVERY=true,
            // SHIP=false} and delivery among its fulfillment options, shows only the delivery
            // button. A modality missing from the map counts as false.
            button.visibility = if (canMove) View.VISIBLE else View.GONE
            // Listeners are set again on every bind so they capture the item bound now, not the
            // one a recycled row held before.
            button.setOnClickListener { withPosition { unavailableFulfillmentListener?.onMoveToButtonPressed(item, it, modality) } }
        }
        // The move-to-list button has no visibility rule of its own; it shows whenever the
        // unresolved container does.
        binding.moveToListButton.setOnClickListener { withPosition { unavailableFulfillmentListener?.onMoveToList(item, it) } }
    }

    private fun bindSubstitutions(item: CartItem, show: Boolean, getProductAsync: (String) -> LiveData<EnrichedProduct>) {
        // The previous bind's pending lookup is detached first, or it could later write the old
        // substitute's name into this recycled row.
        pendingSubstitution?.let { (source, observer) -> source.removeObserver(observer) }
        pendingSubstitution = null
        binding.substitutionsContainer.visibility = if (show) View.VISIBLE else View.GONE
        binding.allowSubstitutionsDivider.visibility = if (show) View.VISIBLE else View.GONE
        if (!show) return
        val policy = item.substitutionPolicy
        val context = itemView.context
        // The policy's display string is a string resource id, and 0 means no resource, which
        // leaves the label empty.
        binding.substitutionsLabel.text = if (policy.getDisplayString() != 0) {
            context.getString(policy.getDisplayString())
        } else {
            ""
        }
        // Hidden until a product arrives, so a row never shows a name left over from an earlier
        // bind.
        binding.preferredSubstitution.visibility = View.GONE
        // Only the first substitute UPC is used, and only for the customer's-choice policy.
        val preferredUpc = item.substitutionItems?.firstOrNull()
        if (policy == SubstitutionPolicy.CUSTOMER_CHOICE && preferredUpc != null) {
            // The chosen substitute's name shows once its product has loaded; the observer then
            // removes itself, and a rebind removes one still waiting, so a recycled row is not written to later.
            val product = getProductAsync(preferredUpc)
            val observer = object : Observer<EnrichedProduct> {
                override fun onChanged(value: EnrichedProduct) {
                    product.removeObserver(this)
                    pendingSubstitution = null
                    binding.preferredSubstitution.text = value.displayTitle
                    binding.preferredSubstitution.visibility = View.VISIBLE
                }
            }
            pendingSubstitution = product to observer
            // observeForever because a view holder has no lifecycle of its own; this is why the
            // observer has to be removed by hand, on its first emission or on the next bind.
            product.observeForever(observer)
        }
    }

    /**
     * bindingAdapterPosition is NO_POSITION while the row is being removed or is not bound, and an
     * action then would reach the wrong item.
     */
    private inline fun withPosition(action: (Int) -> Unit) {
        val position = bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) action(position)
    }

    /**
     * Both swipe directions show the same leave-behind; only the colour and icon passed in differ.
     */
    override fun showStartLeaveBehind(backgroundColor: Int, icon: Drawable?) = showLeaveBehind(backgroundColor, icon)

    override fun showEndLeaveBehind(backgroundColor: Int, icon: Drawable?) = showLeaveBehind(backgroundColor, icon)

    private fun showLeaveBehind(backgroundColor: Int, icon: Drawable?) {
        binding.cartProductLeaveBehind.visibility = View.VISIBLE
        binding.cartProductLeaveBehind.setBackgroundColor(backgroundColor)
        binding.cartProductLeaveBehindImage.setImageDrawable(icon)
    }

    /**
     * The part that moves during a swipe; the leave-behind stays beneath it.
     */
    override fun getForegroundView(): View = binding.productInfoHolder

    /**
     * bind also calls this, so a recycled row that was half swiped comes back without its
     * leave-behind.
     */
    override fun reset() {
        binding.cartProductLeaveBehind.visibility = View.GONE
    }

    /** Every cart row can be swiped away. */
    override fun isSwipeEnabled(): Boolean = true

    class Builder(
        val taltelinUserManagerComponent: TaltelinUserManagerComponent,
        configurationComponent: ConfigurationComponent,
        parent: ViewGroup,
        hideStoreBasedFeatures: Boolean,
        abacus: Abacus
    ) : ProductViewHolder.Builder<Builder>(configurationComponent, parent, hideStoreBasedFeatures, abacus) {
        internal var mostRelevantCouponActionListener: MostRelevantCouponActionListener? = null
        internal var unavailableFulfillmentListener: UnavailableFulfillmentListener? = null
        internal var deleteProductListener: ProductViewHolder.DeleteProductListener? = null

        init {
            fromCart()
        }

        /**
         * CartProductViewHolderBinding.bind(itemView) expects this layout, so the two have to stay
         * in step.
         */
        override fun getLayoutId(): Int = R.layout.cart_product_view_holder

        fun withMostRelevantCouponActionListener(listener: MostRelevantCouponActionListener) =
            apply { mostRelevantCouponActionListener = listener }

        /**
         * Each with method returns the builder, so the calls chain, and the holder reads these
         * fields once, when it is constructed.
         */
        fun withUnavailableFulfillmentListener(listener: UnavailableFulfillmentListener) =
            apply { unavailableFulfillmentListener = listener }

        fun withDeleteProductListener(listener: ProductViewHolder.DeleteProductListener) =
            apply { deleteProductListener = listener }
    }
}
