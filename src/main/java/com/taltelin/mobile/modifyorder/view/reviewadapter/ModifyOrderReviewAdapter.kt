/*
 * Adapts a list of cart items into a RecyclerView with one header row at position 0, followed by
 * one row per item, for reviewing an order being modified. Every conversion between adapter
 * position and list index goes through two helpers that shift by HEADER_COUNT. Row callbacks
 * change the CartItem held in cartItemList in place and forward it to ActionListener. The header's
 * all-substitutes checkbox state, mAllowAllSubs, is recomputed from the items after updateList or
 * a single toggle, and the header is then rebound with notifyItemChanged(0). updateList diffs the
 * old list against the new one and dispatches only the changes.
 */
package com.taltelin.mobile.modifyorder.view.reviewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.PriceChangeCart
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.components.recyclerview.ProductViewHolder
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.ui.TaltelinAdapter
import com.taltelin.mobile.util.StringUtil

/**
 * Modify review list adapter.
 */
class ModifyOrderReviewAdapter(
    private val fulfillmentType: FulfillmentType,
    private val configComponent: ConfigurationComponent,
    private val listener: ActionListener,
    private val isPreferredSubsEnabled: Boolean = false,
    private val hideStoreBasedFeatures: Boolean = false,
    private val isGrovelandOcadoShed: Boolean = false,
    private val abacus: Abacus
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ModifyReviewViewHolder.ItemPreferenceListener,
    ProductViewHolder.ItemPressListener,
    TaltelinAdapter,
    ProductViewHolder.ItemActionListener {
    /**
     * The layout id also serves as the header's view type, which onCreateViewHolder compares
     * against.
     */
    private val headerLayout: Int
    /**
     * Assigning this directly skips the diff dispatch and the mAllowAllSubs recompute that
     * updateList performs.
     */
    var cartItemList: List<CartItem> = emptyList()
    private var modifiableUntilText = ""
    private var priceChangeCart: PriceChangeCart? = null
    /**
     * True when every item allows substitutes; an empty list also counts as true.
     */
    private var mAllowAllSubs = true

    init {
        headerLayout = R.layout.modify_order_review_header
    }

    /**
     * Handed to the header: the listener is told first, with the current list, then the flag is
     * stored; nothing is notified here, so the header is not rebound by this lambda.
     */
    private val allowAllSubsToggled =
        { allowAllSubs: Boolean ->
            listener.allowAllSubsClicked(allowAllSubs, cartItemList)
            mAllowAllSubs = allowAllSubs
            Unit
        }

    /**
     * Does not notify; the header shows the new text only on its next bind.
     */
    fun setModifiableUntilText(modifiableUntilText: String) {
        this.modifiableUntilText = modifiableUntilText
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == HEADER_POSITION) headerLayout else R.layout.modify_review_row
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == headerLayout) {
            getModifyBasketReviewHeader(parent)
        } else {
            getModifyReviewViewHolderWithStepper(parent)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is ModifyOrderReviewHeader) {
            holder.bind(priceChangeCart, modifiableUntilText, mAllowAllSubs)
        } else {
            val viewHolder = holder as ModifyReviewViewHolder
            // For example, adapter position 3 maps to list index 2.
            val item = cartItemList[getItemPositionExcludingHeaders(position)]
            // Lets the row request product data by UPC through the listener, which returns a
            // LiveData.
            viewHolder.bind(item, isGrovelandOcadoShed) { upc ->
                listener.getProductAsync(upc)
            }
        }
    }

    private fun getModifyBasketReviewHeader(parent: ViewGroup): ModifyOrderReviewHeader {
        return ModifyOrderReviewHeader(
            (
                LayoutInflater.from(parent.context).inflate(
                    headerLayout,
                    parent,
                    false
                )
            ),
            listener,
            allowAllSubsToggled
        )
    }

    fun notifyIndexChanged(index: Int) {
        // For example, item index 0 becomes adapter position 1.
        notifyItemChanged(getAdapterPositionForItemIndex(index))
    }

    fun updatePriceChangeInfo(priceChangeCart: PriceChangeCart?) {
        // Compares with equals, and rebinds every row when the value differs, even though only the
        // header reads it.
        if (this.priceChangeCart != priceChangeCart) {
            this.priceChangeCart = priceChangeCart
            this.notifyDataSetChanged()
        }
    }

    private fun getModifyReviewViewHolderWithStepper(
        parent: ViewGroup
    ): ModifyReviewViewHolder {
        return ModifyReviewViewHolder.Builder(
            configComponent,
            parent,
            this,
            isPreferredSubsEnabled,
            hideStoreBasedFeatures,
            abacus
        )
            .withItemPressListener(this)
            .fromModifyOrderFlow()
            .withFulfillmentType(fulfillmentType)
            .withFulfillmentAvailabilityMessage(false)
            .withItemActionListener(this)
            .create()
    }

    override fun onAllowSubstitutesClick(
        adapterPosition: Int,
        checked: Boolean
    ) {
        val reviewIndex = getItemPositionExcludingHeaders(adapterPosition)
        val item = cartItemList[reviewIndex]
        item.isAllowSubstitutes = checked
        // Keeps the boolean and the policy in step: checked gives SHOPPER_CHOICE, unchecked gives
        // NONE.
        item.substitutionPolicy = (
            if (checked) {
                SubstitutionPolicy.SHOPPER_CHOICE
            } else {
                SubstitutionPolicy.NONE
            }
        )
        listener.updateItem(item)
        mAllowAllSubs = shouldAllSubsBeChecked()
        // Rebinds only the header, since its all-substitutes state may have flipped; the toggled
        // row itself is not notified.
        notifyItemChanged(0)
    }

    override fun onEditPreferredSub(adapterPosition: Int) {
        val reviewIndex = getItemPositionExcludingHeaders(adapterPosition)
        listener.showPreferredSubPicker(cartItemList[reviewIndex], reviewIndex)
    }

    override fun onSpecialInstructionsChanged(
        adapterPosition: Int,
        specialInstructions: String?
    ) {
        val item = cartItemList[getItemPositionExcludingHeaders(adapterPosition)]
        // The pattern matches any character other than letters, digits, whitespace and ( ) . , / [
        // ] -. The result replaces the instructions and is sent to the listener on every change.
        item.specialInstructions =
            StringUtil.removeSpecialCharactersAndEmojies(
                "[^a-zA-Z0-9\\s\\(\\)\\.,\\/\\[\\]\\-]",
                specialInstructions
            )
        listener.updateItem(item)
    }

    override fun onSpecialInstructionsFinish(adapterPosition: Int) {
        val item = cartItemList[getItemPositionExcludingHeaders(adapterPosition)]
        // End of editing is reported separately from the per-change updateItem calls.
        listener.onSpecialInstructionsAdded(item)
    }

    override fun onMaxQuantityReached() {
    }

    override fun onItemPressed(position: Int) {
        // Passes the adapter position, unlike showPreferredSubPicker, which receives the list
        // index.
        listener.showProductDetails(
            cartItemList[getItemPositionExcludingHeaders(position)],
            position
        )
    }

    fun updateList(newList: List<CartItem>) {
        val diffUtilCallback: DiffUtil.Callback =
            ReviewDiffCallback(cartItemList, newList)
        // The diff must be computed against the old list before cartItemList is replaced. It runs
        // synchronously on the calling thread.
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
        cartItemList = newList
        // The header is refreshed before the item changes are dispatched.
        val tempCheck = shouldAllSubsBeChecked()
        if (tempCheck != mAllowAllSubs) {
            mAllowAllSubs = tempCheck
            notifyItemChanged(0)
        }
        diffResult.dispatchUpdatesTo(ReviewListUpdateCallback(this))
    }

    /**
     * Stops at the first item that disallows substitutes. For example, [true, false, true] gives
     * false, and an empty list gives true.
     */
    private fun shouldAllSubsBeChecked(): Boolean {
        var tempAllowAllSubs = true
        if (cartItemList.isNotEmpty()) {
            for (cartItem in cartItemList) {
                if (!cartItem.isAllowSubstitutes) {
                    tempAllowAllSubs = false
                    break
                }
            }
        }
        return tempAllowAllSubs
    }

    override fun getItemCount(): Int {
        // For example, three items produce four rows.
        return cartItemList.size + HEADER_COUNT
    }

    override fun onItemAction(
        cartQty: Int,
        position: Int,
        itemAction: ItemAction,
        modalityType: ModalityType
    ) {
        val itemPos = getItemPositionExcludingHeaders(position)
        // Adapter position 0, the header, maps to -1 and is ignored. This is the only handler here
        // with that guard.
        if (itemPos >= 0) {
            listener.onItemAction(
                cartItemList[itemPos],
                cartQty,
                itemAction,
                itemPos,
                modalityType
            )
        }
    }

    /**
     * Callbacks to the host screen; the adapter passes every row event through it.
     */
    interface ActionListener {
        fun updateItem(item: CartItem)
        fun showAddItems()
        fun onItemAction(
            cartItem: CartItem,
            cartQty: Int,
            itemAction: ItemAction,
            position: Int,
            modalityType: ModalityType
        )

        fun showAllowSubsInstructions()
        fun allowAllSubsClicked(
            checked: Boolean,
            items: List<CartItem>
        )

        fun showPreferredSubPicker(
            item: CartItem,
            itemIndex: Int
        )

        fun getProductAsync(upc: String): LiveData<EnrichedProduct>

        fun onSpecialInstructionsAdded(item: CartItem)
        fun showProductDetails(
            item: CartItem,
            adapterPos: Int
        )
    }

    private fun getAdapterPositionForItemIndex(index: Int): Int {
        return index + HEADER_COUNT
    }

    /**
     * Also serves TaltelinAdapter callers; the header position yields -1.
     */
    override fun getItemPositionExcludingHeaders(adapterPosition: Int): Int {
        return adapterPosition - HEADER_COUNT
    }

    companion object {
        private const val HEADER_COUNT = 1
        private const val HEADER_POSITION = 0
    }
}
