/*
 * Shows checkout review items in a RecyclerView, with header rows placed between them. Items are
 * split either into sections for items with and without a warning, or into groups by the seller of
 * their ship fulfillment. setItems sorts the items, then buildHeaderMap records the adapter
 * position of each header row in headersMap. The item count, view types, ids and binding are all
 * worked out from reviewItems together with headersMap. getItemPositionExcludingHeaders turns an
 * adapter position into an index in reviewItems.
 */
package com.taltelin.mobile.checkout.ui.itemwarningsandreview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.ui.items.VendorHeaderViewHolder
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.ui.TaltelinAdapter
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.util.StringResult
import javax.inject.Inject

/**
 * adapter for displaying review items in checkout
 *
 * @param taltelinUserManagerComponent component passed to the item view holder builder
 * @param configurationComponent component passed to the item view holder builder
 */
class ItemWarningAndReviewAdapter @Inject constructor(
    private val taltelinUserManagerComponent: TaltelinUserManagerComponent,
    private val configurationComponent: ConfigurationComponent,
    private val lafSelectors: LAFSelectors,
    private val abacus: Abacus
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PaddedDividerItemDecoration.DecorationAdapter, TaltelinAdapter {
    /**
     * View type codes returned by getItemViewType; getItemId and onBindViewHolder switch on them.
     */
    companion object {
        const val VIEW_TYPE_REVIEW_HEADER = 1
        const val VIEW_TYPE_REVIEW_ITEM = 2
        const val VIEW_TYPE_VENDOR_HEADER = 3
    }

    /**
     * Set by setItems. It decides whether each header position is drawn as a vendor header or as a
     * review header.
     */
    private var shouldShowVendorHeaders = false
    /**
     * Items in the order they are shown, not counting header rows.
     */
    private var reviewItems: List<ItemWarningAndReviewViewModel.ItemWarningAndReviewCartItemWrapper> =
        ArrayList()
    /**
     * Keys are the adapter positions that hold a header row, and values are the header text. Each
     * entry adds one to getItemCount.
     */
    private var headersMap: HashMap<Int, StringResult> = hashMapOf()

    init {
        // Ids come from getItemId, which hashes the header text or the item wrapper.
        setHasStableIds(true)
    }

    /**
     * Replaces the items and rebuilds every header position. In vendor mode the items are sorted
     * again by seller inside buildHeaderMap, so the warning order set here does not last.
     */
    fun setItems(
        items: List<ItemWarningAndReviewViewModel.ItemWarningAndReviewCartItemWrapper>,
        shouldShowVendorSections: Boolean = false,
        bannerName: String
    ) {
        shouldShowVendorHeaders = shouldShowVendorSections
        // items with a warning come first
        this.reviewItems = items.sortedBy { it.warning.isNullOrEmpty() }
        // Must run after reviewItems is assigned, because the header positions depend on the item
        // counts and on their order.
        buildHeaderMap(shouldShowVendorSections, bannerName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_REVIEW_HEADER -> {
                ItemReviewHeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.checkout_section_header_view,
                        parent,
                        false
                    )
                )
            }

            VIEW_TYPE_VENDOR_HEADER -> {
                VendorHeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.cart_section_header_row,
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Each item row shows its quantity text but no fulfillment availability message.
                val builder = CheckoutItemWarningViewHolder.Builder(
                    taltelinUserManagerComponent,
                    configurationComponent,
                    parent,
                    lafSelectors.hideStoreBasedFeatures(),
                    abacus
                )
                    .withQuantityText()
                    .withFulfillmentAvailabilityMessage(false)

                CheckoutItemWarningViewHolder(builder)
            }
        }
    }

    /**
     * A header's id is the hashCode of its StringResult, with a fixed fallback when the position
     * has no entry. An item's id is its wrapper's hashCode, or 0 when the mapped index is out of
     * range.
     */
    override fun getItemId(position: Int): Long {
        return when (getItemViewType(position)) {
            VIEW_TYPE_REVIEW_HEADER -> {
                headersMap[position]?.hashCode()?.toLong() ?: 2131624117L
            }
            VIEW_TYPE_VENDOR_HEADER -> {
                headersMap[position]?.hashCode()?.toLong() ?: 2131624117L
            }
            VIEW_TYPE_REVIEW_ITEM -> {
                reviewItems.getOrNull(getItemPositionExcludingHeaders(position))?.hashCode()?.toLong() ?: 0L
            }
            else -> throw IllegalArgumentException(
                "Unable to create a view holder for unknown item type: ${getItemViewType(position)}"
            )
        }
    }

    override fun getItemCount(): Int {
        return reviewItems.size + headersMap.size
    }

    private fun isHeader(position: Int): Boolean {
        return headersMap.containsKey(position)
    }

    /**
     * A position is a header only if headersMap holds it. The flag then chooses which of the two
     * header types it is.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isHeader(position) && !shouldShowVendorHeaders) {
            VIEW_TYPE_REVIEW_HEADER
        } else {
            if (isHeader(position) && shouldShowVendorHeaders) {
                VIEW_TYPE_VENDOR_HEADER
            } else {
                VIEW_TYPE_REVIEW_ITEM
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // A missing review header returns without binding anything. A missing vendor header binds
        // an empty literal.
        when (getItemViewType(position)) {
            VIEW_TYPE_REVIEW_HEADER -> {
                (holder as ItemReviewHeaderViewHolder).bindHeader(
                    headersMap[position] ?: return
                )
            }

            VIEW_TYPE_VENDOR_HEADER -> {
                (holder as VendorHeaderViewHolder).bind((headersMap[position] ?: StringResult.Literal("")).asString(holder.itemView.context), true, null)
            }

            VIEW_TYPE_REVIEW_ITEM -> {
                (holder as CheckoutItemWarningViewHolder).bind(
                    reviewItems[getItemPositionExcludingHeaders(position)],
                    lafSelectors.hideStoreBasedFeatures()
                )
            }
        }
    }

    /**
     * Example in warning mode: 3 warned items and 2 plain ones give headers at 0 and 4, with items
     * at 1–3 and 5–6, so the count is 7. With no warned items there are no headers. With no plain
     * items there is only the header at 0.
     */
    private fun buildHeaderMap(shouldShowVendorSections: Boolean, bannerName: String) {
        headersMap = hashMapOf()

        if (!shouldShowVendorSections) {
            val prop65ItemCount = reviewItems.count { !it.warning.isNullOrEmpty() }
            val nonProp65ItemCount = reviewItems.size - prop65ItemCount

            if (prop65ItemCount > 0) {
                headersMap[0] = StringResult.Resource(R.string.prop65_items_header)
            }

            if (nonProp65ItemCount > 0 && prop65ItemCount > 0) {
                // headersMap.size is 1 at this point, so the second header sits right after the
                // warned items, at prop65ItemCount + 1.
                headersMap[prop65ItemCount + headersMap.size] =
                    StringResult.Resource(R.string.non_prop65_items_header)
            }
        } else {
            reviewItems = buildVendorHeaderMapAndSortItems(reviewItems, bannerName)
            notifyDataSetChanged()
        }
    }

    /**
     * Counts the header keys that lie below the position, stopping at the first key that is not
     * below it. Example with headers at {0, 4}: position 5 gives 5 − 2 = 3, and position 2 gives 2
     * − 1 = 1.
     */
    override fun getItemPositionExcludingHeaders(adapterPosition: Int): Int {
        var numHeaders = 0
        headersMap.keys.sorted().forEach {
            if (adapterPosition > it) {
                numHeaders++
            } else {
                return adapterPosition - numHeaders
            }
        }
        return adapterPosition - numHeaders
    }

    /**
     * Clears the headers and sorts the items by the seller name of their first SHIP fulfillment.
     * Kotlin sorts null first, so items with no seller come first and are grouped under
     * bannerName.
     */
    private fun buildVendorHeaderMapAndSortItems(
        reviewItems: List<ItemWarningAndReviewViewModel.ItemWarningAndReviewCartItemWrapper>,
        bannerName: String
    ): List<ItemWarningAndReviewViewModel.ItemWarningAndReviewCartItemWrapper> {
        headersMap.clear()
        val orderedItems = reviewItems.sortedBy { cartItem ->
            cartItem.cartItem.fulfillmentDetails.firstOrNull {
                it.isOfModality(
                    ModalityType.SHIP
                )
            }?.getSellerInfo()?.name
        }
        // headerIndex is the next adapter position. A new header takes that position and its first
        // item takes the next one, hence += 2. Each further item with the same seller adds 1.
        var headerIndex = 0
        var previousHeader = ""

        // Example: seller names [null, null, "A"] with banner "B" give header "B" at 0, items at 1
        // and 2, header "A" at 3 and the item at 4. headerIndex moves 0→2→3→5.
        orderedItems.forEach { cartItemWrapper ->
            val moveFulfillmentDetails = cartItemWrapper.cartItem.fulfillmentDetails.firstOrNull {
                it.isOfModality(
                    ModalityType.SHIP
                )
            }

            // The plain let (not ?.let) runs for a null name too, so the null branch can use
            // bannerName as the group label.
            moveFulfillmentDetails?.getSellerInfo()?.name.let {
                if (it == null) {
                    if (bannerName != previousHeader) {
                        headersMap[headerIndex] =
                            StringResult.Formatted(R.string.ship_vendor_header_shipped_by, bannerName)
                        headerIndex += 2
                        previousHeader = bannerName
                    } else {
                        headerIndex++
                    }
                } else if (it != previousHeader) {
                    headersMap[headerIndex] =
                        StringResult.Formatted(R.string.ship_vendor_header_shipped_by, it)
                    headerIndex += 2
                    previousHeader = it
                } else {
                    headerIndex++
                }
            }
        }

        return orderedItems
    }

    class ItemReviewHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindHeader(header: StringResult) {
            // The TextView is looked up again each time a header is bound.
            val sectionHeader = itemView.findViewById<TextView>(R.id.checkout_section_header)
            sectionHeader.text = header.asString(itemView.context)
        }
    }

    /**
     * Returns true for every view type and position, so the divider decoration is drawn on all
     * rows.
     */
    override fun shouldShowDecoration(viewType: Int, adapterPos: Int): Boolean {
        return true
    }
}
