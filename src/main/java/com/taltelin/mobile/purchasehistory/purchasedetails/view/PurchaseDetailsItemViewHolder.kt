/*
 * Binds one order item onto a purchase-details row. It runs the shared product-row bind, then adds
 * the substitution section, special instructions, quantity or "about each" pricing, the featured
 * tag and the fuel-item adjustments. The nested Builder collects options such as showPreferredSubs
 * before create(). The holder copies that flag into a val when it is built, so changing the
 * Builder afterwards does not affect holders that already exist.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view

import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible

import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import com.taltelin.mobile.components.recyclerview.ProductViewHolder
import com.taltelin.mobile.components.product_price.ProductPriceView
import com.taltelin.mobile.components.recyclerview.listener.ProductViewHolderHost
import com.taltelin.mobile.components.recyclerview.listener.withHost
import com.taltelin.mobile.components.recyclerview.setupFeaturedTag
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.purchasehistory.model.OrderItem
import com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding.PurchaseDetailsPendingRowBinding
import com.taltelin.mobile.ui.extensions.setText
import com.taltelin.mobile.ui.extensions.setTextOrGone

/**
 * Viewholder intended for use on items in the purchase history purchase details screen.
 * Also shows the item's substitution preference and special instructions.
 */
@StabilityInferred(parameters = 0)
class PurchaseDetailsItemViewHolder private constructor(builder: Builder) : ProductViewHolder(builder) {
    /**
     * PurchaseDetailsPendingRowBinding is the view binding generated for
     * purchase_details_pending_row, the layout the Builder returns from getLayoutId, so the two
     * must stay matched.
     */
    private val binding: PurchaseDetailsPendingRowBinding = PurchaseDetailsPendingRowBinding.bind(itemView)
    private val showPreferredSubs: Boolean = builder.showPreferredSubs

    /**
     * The base bind runs first, and the steps after it change views the base may also set, so this
     * order lets these changes stand.
     */
    fun bind(item: OrderItem, modalityType: ModalityType, showSubstitutions: Boolean = false) {
        super.bind(item, modalityType)
        setupSubs(item, showSubstitutions)
        setupInstructions(item.specialInstructions)

        // Weighted display wins when both checks are true; showAboutEach runs only for
        // non-weighted items that need unit sizing.
        if (item.shouldShowAsWeighted()) {
            bindWeightedQuantity(item.quantityAsDouble, item.unitOfMeasurement.orEmpty())
        } else if (item.requiresUnitSizing()) {
            showAboutEach()
        }

        // The featured tag is shown whenever monetizationDetails is non-null, whatever its
        // contents.
        binding.productViewCell.setupFeaturedTag(item.monetizationDetails != null)

        // For fuel items the availability and inventory views are hidden after they are bound, and
        // a fuel icon is shown instead.
        if (item.isFuelItem()) {
            hideAvailabilityView()
            hideProductInventoryView()
            showFuelIcon()
        }
    }

    private fun setupSubs(item: OrderItem, showSubstitutions: Boolean) {
        val binding = binding
        // The outer container follows showSubstitutions, and inside it exactly one of the
        // preferred-sub label or the checkbox is visible. Both are still filled in when the
        // container is hidden.
        binding.substitutionsContainer.isVisible = showSubstitutions
        binding.preferredSubsContainer.isVisible = showPreferredSubs
        binding.checkboxAllowSubstitutes.isVisible = !showPreferredSubs

        when {
            showPreferredSubs -> showPreferredSub(item)
            else -> binding.checkboxAllowSubstitutes.isChecked = item.isAllowSubstitutes
        }
    }

    // this function displays the substitution the user has selected for the item
    private fun showPreferredSub(item: OrderItem) {
        // Only NONE and SHOPPER_CHOICE use the policy's own display string. A null policy and any
        // other value fall through to the failure string.
        binding.preferredSubLabel.text = when (item.substitutionPolicy) {
            SubstitutionPolicy.NONE,
            SubstitutionPolicy.SHOPPER_CHOICE -> {
                // The !! cannot throw here, because this branch matches only the non-null NONE or
                // SHOPPER_CHOICE constants.
                val subPolicy = item.substitutionPolicy!!.getDisplayString()
                itemView.context.getString(subPolicy)
            }
            SubstitutionPolicy.CUSTOMER_CHOICE -> {
                // Only the first substitution item is looked up; a missing title falls back to the
                // failure string, as does an empty substitutionItems list.
                item.substitutionItems.firstOrNull()?.let { item.substitutionItemTitles[it] }
                    ?: itemView.context.getString(R.string.failed_to_load_substitute_product)
            }
            else -> itemView.context.getString(R.string.failed_to_load_substitute_product)
        }
    }

    private fun setupInstructions(specialInstructionText: String?) {
        val binding = binding

        binding.specialInstructionsLabel.setTextOrGone(specialInstructionText)

        // The divider is hidden when the instructions are null or empty, for example "" hides it
        // and "Leave at door" shows it.
        binding.specialInstructionsViewDivider.isVisible = !specialInstructionText.isNullOrEmpty()
    }

    private fun bindWeightedQuantity(quantity: Double, weightUnit: String) {
        // The quantity text comes from Double.toString, so 1.5 shows "1.5" and a whole 2.0 shows
        // "2.0", followed by the unit.
        showAndSetQuantityText(quantity.toString(), weightUnit)
    }

    private fun showAboutEach() {
        // The price view is looked up by id on every call instead of through the binding.
        itemView.findViewById<ProductPriceView>(R.id.price_view).showAboutEach()
    }

    @StabilityInferred(parameters = 0)
    class Builder(
        parent: ViewGroup?,
        config: ConfigurationComponent,
        host: ProductViewHolderHost,
        hideStoreBasedFeatures: Boolean,
        abacus: Abacus
    ) : ProductViewHolder.Builder<Builder>(
        config, parent, hideStoreBasedFeatures, abacus
    ) {

        /**
         * Defaults to false, which shows the allow-substitutes checkbox instead of the
         * preferred-sub label.
         */
        internal var showPreferredSubs = false

        override fun getLayoutId() = R.layout.purchase_details_pending_row

        /**
         * Every Builder starts with quantity text on, the fulfillment availability message off and
         * the host attached, before any chained options.
         */
        init {
            withQuantityText()
            withFulfillmentAvailabilityMessage(false)
            withHost(host)
        }

        /**
         * Returns this so the call can be chained before create().
         */
        fun showPreferredSubs(showPreferredSubs: Boolean): Builder {
            this.showPreferredSubs = showPreferredSubs
            return this
        }

        override fun create() = PurchaseDetailsItemViewHolder(this)
    }
}
