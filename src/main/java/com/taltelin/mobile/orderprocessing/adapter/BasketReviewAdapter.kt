/*
 * Shows the cart as a RecyclerView list with one allow-all-substitutions header at position 0,
 * followed by one row per cart item, so adapter position p maps to cartItemList index p minus one.
 * Row edits come back through the ItemPreferenceListener callbacks, which change the CartItem in
 * place, flag it for sync and recompute mAllowAllSubs. The header checkbox pushes its state to the
 * host and to every item. updateBasketItems replaces the list and resets the header state, and
 * both it and the header checkbox refresh the whole list.
 */
package com.taltelin.mobile.orderprocessing.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.ui.TaltelinAdapter
import com.taltelin.mobile.util.StringUtil

/**
 * Adapter that display the list of items in the user's cart.
 */
open class BasketReviewAdapter(
    private val lafSelectors: LAFSelectors,
    private val configurationComponent: ConfigurationComponent,
    private val mAdapterHost: BasketReviewAdapterHost,
    private val hideStoreBasedFeatures: Boolean = false,
    private val abacus: Abacus
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BasketReviewViewHolder.ItemPreferenceListener, TaltelinAdapter {

    /**
     * Edits from the callbacks change these CartItem objects directly; assigning this property
     * directly skips the header recompute and refresh that updateBasketItems performs.
     */
    var cartItemList: List<CartItem> = listOf()

    protected var mAllowAllSubs = true

    /**
     * The layout id doubles as the view type, which is why onCreateViewHolder matches on it; a
     * subclass that overrides it changes both the inflated layout and the type.
     */
    protected open val headerLayout: Int = R.layout.allow_substitutions_header

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            headerLayout -> getBasketReviewHeader(parent)
            else -> getReviewRow(parent)
        }

    protected open fun getBasketReviewHeader(parent: ViewGroup): BasketReviewHeader {
        return BasketReviewHeader(
            LayoutInflater.from(parent.context)
                .inflate(
                    headerLayout,
                    parent, false
                )
        )
    }

    protected inner class BasketReviewHeader(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val mAllowAllSubsCheckBox: CheckBox = itemView.findViewById<AppCompatCheckBox>(R.id.checkbox_allow_all_substitutes)
        private val mMoreInfoImage: ImageView = itemView.findViewById(R.id.allow_substitutes_info_img)

        /**
         * Both creation and bind read mAllowAllSubs, so the checkbox shows the adapter's value
         * whenever the header is created or rebound.
         */
        init {
            mAllowAllSubsCheckBox.isChecked = mAllowAllSubs
            mAllowAllSubsCheckBox.isEnabled = true
            mMoreInfoImage.setOnClickListener {
                onMoreInfoClick()
            }
            mAllowAllSubsCheckBox.setOnClickListener {
                onAllowAllSubsCheckClick()
            }
        }

        private fun onMoreInfoClick() {
            mAdapterHost.showAllowSubsInstructions()
        }

        private fun onAllowAllSubsCheckClick() {
            // The checkbox has already toggled when its click listener runs, so isChecked here is
            // the new state.
            allowAllSubsClicked(mAllowAllSubsCheckBox.isChecked)
        }

        fun bind() {
            mAllowAllSubsCheckBox.isChecked = mAllowAllSubs
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            isHeaderPosition(position) ->
                (holder as BasketReviewHeader).bind()
            else ->
                (holder as BasketReviewViewHolder)
                    .bind(cartItemList[getItemPositionExcludingHeaders(position)], hideStoreBasedFeatures)
        }
    }

    override fun onSpecialInstructionsChanged(adapterPosition: Int, specialInstructions: String) {
        val cartItem = cartItemList[getItemPositionExcludingHeaders(adapterPosition)]
        // The pattern matches any character outside letters, digits, whitespace and ( ) . , / [ ]
        // -, and those characters are stripped before the text is stored.
        cartItem.specialInstructions = StringUtil.removeSpecialCharactersAndEmojies(
            "[^a-zA-Z0-9\\s\\(\\)\\.,\\/\\[\\]\\-]",
            specialInstructions
        )
        updateSyncStatusForCartItem(cartItem)
    }

    override fun onSpecialInstructionsFinish(adapterPosition: Int) {
        val cartItem = cartItemList[getItemPositionExcludingHeaders(adapterPosition)]
        mAdapterHost.onSpecialInstructionsAdded(cartItem)
    }

    /**
     * With no items this returns 0, so even the header is hidden; with 3 items it returns 4.
     */
    override fun getItemCount(): Int {
        // Account for the header
        return if (cartItemList.isNotEmpty()) cartItemList.size + HEADER_COUNT else HEADER_COUNT - 1
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isHeaderPosition(position) ->
                headerLayout
            else ->
                R.layout.cart_review_row
        }
    }

    override fun onAllowSubstitutesClick(adapterPosition: Int, checked: Boolean) {
        val cartItem = cartItemList[getItemPositionExcludingHeaders(adapterPosition)]
        cartItem.isAllowSubstitutes = checked
        updateSyncStatusForCartItem(cartItem)
        // Unchecking one item drops the header to unchecked, and checking the last unchecked item
        // raises it back to checked; only the header row at position 0 is redrawn.
        mAllowAllSubs = shouldAllSubsBeChecked()
        notifyItemChanged(0)
    }

    fun updateBasketItems(cartItems: List<CartItem>) {
        cartItemList = cartItems
        // An empty list makes all() return true, so the header state becomes checked.
        mAllowAllSubs = shouldAllSubsBeChecked()
        notifyDataSetChanged()
    }

    protected open fun getReviewRow(parent: ViewGroup): RecyclerView.ViewHolder {
        return BasketReviewViewHolder
            .Builder(lafSelectors, configurationComponent, parent, hideStoreBasedFeatures, abacus)
            .fromCart()
            .withQuantityText()
            .withItemPreferenceListener(this)
            .withFulfillmentAvailabilityMessage(false)
            .create()
    }

    /**
     * @return true when all items have allow substitutions marked as true, otherwise false
     */
    private fun shouldAllSubsBeChecked(): Boolean = cartItemList.all { it.isAllowSubstitutes }

    // Marks an untouched item for update
    private fun updateSyncStatusForCartItem(cartItem: CartItem) {
        // Only a value of 0 is promoted to 1; any other sync action is left as it is.
        if (cartItem.syncAction == 0) {
            cartItem.syncAction = 1
        }
    }

    private fun allowAllSubsClicked(allowAllSubs: Boolean) {
        // The host is told first, then the flag and every item are overwritten, so per-item
        // substitution choices are replaced.
        mAdapterHost.allowAllSubsClicked(allowAllSubs)
        mAllowAllSubs = allowAllSubs

        cartItemList.forEach {
            it.isAllowSubstitutes = allowAllSubs
        }
        notifyDataSetChanged()
    }

    private fun isHeaderPosition(position: Int): Boolean {
        return position == 0
    }

    override fun getItemPositionExcludingHeaders(adapterPosition: Int): Int {
        // Position 1 maps to item index 0, while the header position would give -1, so callers
        // must not pass position 0.
        return adapterPosition - HEADER_COUNT
    }

    companion object {
        private const val HEADER_COUNT = 1
    }
}
