/*
 * Draws one row of the modify review list. bind fills the shared product row, then the item's
 * special instructions, substitute checkbox and preferred substitute. Each user action goes to
 * ItemPreferenceListener with the row's current adapter position. Two pieces of state outlive a
 * bind on a recycled row: the text watcher, removed before the field is refilled and attached
 * again at the end, and the pending preferred-substitute lookup, removed on rebind or when its
 * result arrives.
 */
package com.taltelin.mobile.modifyorder.view.reviewadapter

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.PricingMethod
import com.taltelin.mobile.components.TextWatcherAdapter
import com.taltelin.mobile.components.recyclerview.ProductViewHolder
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modifyorder.databinding.ModifyReviewRowBinding

/**
 * A row of the modify review list: the product with its stepper, and the item's preferences
 * (allow substitutes, the preferred substitute, special instructions).
 */
class ModifyReviewViewHolder(builder: Builder) : ProductViewHolder(builder) {

    private val binding = ModifyReviewRowBinding.bind(itemView)
    private val listener = builder.itemPreferenceListener
    private val isPreferredSubsEnabled = builder.isPreferredSubsEnabled
    private val hideStoreBasedFeatures = builder.hideStoreFeatures
    /**
     * The watcher attached by the last bind; null before the first bind.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * The lookup whose result has not arrived yet: its LiveData and the observer registered
     * forever on it, kept so a later bind can remove it.
     */
    private var pendingPreferredSub: Pair<LiveData<EnrichedProduct>, Observer<EnrichedProduct>>? = null

    init {
        // Done action with plain text input: the field wraps yet shows a Done key.
        binding.cartReviewSpecialInstructionsInput.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.cartReviewSpecialInstructionsInput.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // isChecked is read inside the click handler, so the value reported is the state after the
        // tap; setting isChecked in bind fires no click.
        binding.checkboxAllowSubstitutes.setOnClickListener {
            withPosition { listener.onAllowSubstitutesClick(it, binding.checkboxAllowSubstitutes.isChecked) }
        }
        binding.editPreferredSubBtn.setOnClickListener { withPosition(listener::onEditPreferredSub) }
        binding.cartReviewSpecialInstructionsInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) withPosition(listener::onSpecialInstructionsFinish)
            // Returning false lets the platform's default for Done still run, which hides the
            // keyboard.
            false
        }
    }

    /**
     * Binds [item]; an order from the automated fulfillment centre ([isGrovelandOcadoShed]) takes
     * no special instructions. The preferred substitute's name is looked up with [getProductAsync].
     */
    fun bind(item: CartItem, isGrovelandOcadoShed: Boolean, getProductAsync: (String) -> LiveData<EnrichedProduct>) {
        super.bind(item, item.itemFulfillmentToModalityType())
        hideDeleteIcon()
        // The watcher is detached while the field is filled, so only the user's typing is reported.
        textWatcher?.let(binding.cartReviewSpecialInstructionsInput::removeTextChangedListener)
        binding.cartReviewSpecialInstructionsInput.setText(item.specialInstructions)
        binding.checkboxAllowSubstitutes.isChecked = item.isAllowSubstitutes
        // Instructions show only when neither flag is set; e.g. hideStoreFeatures false and
        // isGrovelandOcadoShed true hides the field and its divider.
        val showInstructions = !hideStoreBasedFeatures && !isGrovelandOcadoShed
        binding.specialInstructionsContainer.visibility = if (showInstructions) View.VISIBLE else View.GONE
        binding.specialInstructionsViewDivider.visibility = if (showInstructions) View.VISIBLE else View.GONE
        binding.cartReviewSellByWeightInstructions.visibility =
            if (item.soldByMethod == PricingMethod.WEIGHT) View.VISIBLE else View.GONE
        bindPreferredSub(item, getProductAsync)
        // The new watcher is stored so the next bind can remove it before refilling the field.
        textWatcher = object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                withPosition { listener.onSpecialInstructionsChanged(it, s.toString()) }
            }
        }.also(binding.cartReviewSpecialInstructionsInput::addTextChangedListener)
    }

    private fun bindPreferredSub(item: CartItem, getProductAsync: (String) -> LiveData<EnrichedProduct>) {
        // The earlier item's pending observer is removed before anything else, so even when this
        // item shows no substitute, no late result is written.
        pendingPreferredSub?.let { (source, observer) -> source.removeObserver(observer) }
        pendingPreferredSub = null
        val show = isPreferredSubsEnabled && item.isAllowSubstitutes
        binding.preferredSubsContainer.visibility = if (show) View.VISIBLE else View.GONE
        // The title stays hidden until the lookup delivers, so a recycled row never shows the
        // earlier item's name.
        binding.preferredSubTitle.visibility = View.GONE
        // Only the first substitution UPC is looked up; with a null or empty list the container
        // can show without a title.
        val preferredUpc = item.substitutionItems?.firstOrNull()
        // E.g. with the feature enabled and substitutes allowed but a policy other than
        // CUSTOMER_CHOICE, the container shows with no title and nothing is fetched.
        if (show && item.substitutionPolicy == SubstitutionPolicy.CUSTOMER_CHOICE && preferredUpc != null) {
            // The observer removes itself, and a rebind removes a pending one, so a recycled row is not written to later.
            val product = getProductAsync(preferredUpc)
            val observer = object : Observer<EnrichedProduct> {
                override fun onChanged(value: EnrichedProduct) {
                    product.removeObserver(this)
                    pendingPreferredSub = null
                    binding.preferredSubTitle.text = value.displayTitle
                    binding.preferredSubTitle.visibility = View.VISIBLE
                }
            }
            pendingPreferredSub = product to observer
            // observeForever takes no lifecycle owner, so the observer stays registered until it
            // runs or the next bind removes it.
            product.observeForever(observer)
        }
    }

    private inline fun withPosition(action: (Int) -> Unit) {
        // bindingAdapterPosition is NO_POSITION when the row has no place in its adapter, for
        // instance after its item is removed; the event is then dropped.
        val position = bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) action(position)
    }

    /** Builds the row; [itemPreferenceListener] hears the item's preference changes. */
    class Builder(
        configComponent: ConfigurationComponent,
        parent: ViewGroup,
        internal val itemPreferenceListener: ItemPreferenceListener,
        internal val isPreferredSubsEnabled: Boolean,
        internal val hideStoreFeatures: Boolean,
        abacus: Abacus
    ) : ProductViewHolder.Builder<Builder>(configComponent, parent, hideStoreFeatures, abacus) {

        override fun getLayoutId(): Int = R.layout.modify_review_row

        override fun create(): ModifyReviewViewHolder = ModifyReviewViewHolder(this)
    }

    /** The item's preferences, reported with the row's adapter position. */
    interface ItemPreferenceListener {
        fun onAllowSubstitutesClick(adapterPosition: Int, checked: Boolean)
        fun onEditPreferredSub(adapterPosition: Int)
        /**
         * The text comes from afterTextChanged and is the field's whole content after each edit.
         */
        fun onSpecialInstructionsChanged(adapterPosition: Int, specialInstructions: String?)
        fun onSpecialInstructionsFinish(adapterPosition: Int)
    }
}
