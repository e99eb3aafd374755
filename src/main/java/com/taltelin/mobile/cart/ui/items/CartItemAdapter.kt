/*
 * Feeds a RecyclerView with the rows of one cart tab: a modality header at position 0, an optional
 * flash-sale header at position 1, vendor and unavailable-items headers, cart items, seasonal
 * items and, when third-party sellers appear, one trailing details row. Header rows live in
 * headersMap keyed by adapter position, and each item row is mapped to its list index by
 * subtracting the headers that come before it. setItems rebuilds all of this state, so the
 * position helpers are only meaningful after it has run. View holders report user actions back
 * through the listener interfaces; the adapter then edits cartItems and forwards the event to
 * CartItemAdapterHost.
 */
package com.taltelin.mobile.cart.ui.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import com.taltelin.mobile.cart.ui.tabs.CartTabType
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.components.product_card_coupon.ProductCardCouponExpandHelper
import com.taltelin.mobile.components.recyclerview.MostRelevantCouponActionListener
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration
import com.taltelin.mobile.components.recyclerview.ProductViewHolder
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.databinding.CartItemModalityViewHolderHeaderBinding
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.ui.TaltelinAdapter
import com.taltelin.mobile.user.TaltelinUserManagerComponent

/**
 * Implements every view-holder listener itself, so holders built in onCreateViewHolder call back
 * here with adapter positions, which are turned into list indexes before reaching adapterHost.
 */
class CartItemAdapter(
    private val taltelinUserManagerComponent: TaltelinUserManagerComponent,
    private val configurationComponent: ConfigurationComponent,
    private val cartTabType: CartTabType,
    private val adapterHost: CartItemAdapterHost,
    private val hideStoreBasedFeatures: Boolean = false,
    private val destinationCapabilities: Map<ModalityType, Boolean>,
    private val shouldShowAllowSubstitutions: Boolean,
    private val isPreferredSubstitutionsInCartEnabled: Boolean,
    private val abacus: Abacus
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PaddedDividerItemDecoration.DecorationAdapter,
    TaltelinAdapter,
    ProductViewHolder.ItemPressListener,
    ProductViewHolder.ItemActionListener,
    MostRelevantCouponActionListener,
    ProductViewHolder.DeleteProductListener,
    SeasonalCartItemViewHolder.RemoveSeasonItemListener,
    CartItemViewHolder.UnavailableFulfillmentListener,
    FlashSaleHeaderViewHolder.FlashSaleListener,
    CartItemModalityViewHolderHeader.AllowSubstitutionsListener {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder,
     * onBindViewHolder and getItemId.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_ITEM = 2
        const val VIEW_TYPE_VENDOR_HEADER = 3
        const val VIEW_TYPE_THIRD_PARTY_DETAILS = 4
        const val VIEW_TYPE_SEASONAL_ITEM = 5
        const val VIEW_TYPE_FLASH_SALES = 6

        /**
         * Marker strings stored as headersMap values for rows whose text is not a vendor name.
         */
        const val MODALITY_HEADER = "ModalityHeader"
        const val UNAVAILABLE_ITEMS_HEADER = "Unfulfilled Items"
        const val FLASH_SALES_HEADER = "FlashSalesHeader"
        private const val MODALITY_HEADER_POSITION = 0
        private const val INDEX_1 = 1
        /**
         * Matches the -1 that indexOf returns when no unavailable item is found.
         */
        const val DEFAULT_UNFULFILLED_ITEM_POSITION = -1
    }

    /**
     * Cart items ordered with items available for fulfillment first; seasonal items are kept apart
     * and shown after them.
     */
    private var cartItems: MutableList<CartItem> = mutableListOf()
    /**
     * Modality and count for the items-moved message in the header; the not-moved pair below
     * carries the same modality with the other count.
     */
    private var itemsMovedMessagePair: Pair<ModalityType, Int>? = null
    private var itemsNotMovedMessagePair: Pair<ModalityType, Int>? = null
    private var onlyModalityAvailable: ModalityType? = null
    private var shouldShowMoveButton = false
    private var hasThirdPartyVendorItems = false
    /**
     * Keys are adapter positions of header rows. Values are either a marker constant or localized
     * "shipped by" text built in buildVendorHeaderMapAndSortItems.
     */
    private var headersMap = HashMap<Int, String>()
    private var seasonalItems: MutableList<CartItem> = mutableListOf()
    private var bannerName: String? = null
    private val productCardCouponExpandHelper = ProductCardCouponExpandHelper()
    private var isFlashSaleAvailable = false
    /**
     * Index into cartItems, not an adapter position, of the first item unavailable for
     * fulfillment.
     */
    private var unfulfilledItemPosition = DEFAULT_UNFULFILLED_ITEM_POSITION
    /**
     * Drives the allow-substitutions checkbox in the header; see checkAllowSubstitutions.
     */
    private var shouldCheckAllowSubstitutions = true

    /**
     * Stable ids make RecyclerView rely on getItemId to tell rows apart across
     * notifyDataSetChanged calls.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * Receives every cart action the adapter cannot handle locally, such as navigation, deletion,
     * moves and analytics.
     */
    interface CartItemAdapterHost {
        fun showItemDetails(
            cartItem: CartItem,
            adapterPos: Int
        )

        fun getProductAsync(upc: String): LiveData<EnrichedProduct>
        fun deleteSeasonalItem(cartItem: CartItem, position: Int)
        fun onMoveUnresolvedItem(cartItem: CartItem, position: Int, moveToModalityType: ModalityType)
        fun onMoveItemsClicked(
            currentModalityType: ModalityType,
            itemsToMove: List<CartItem>
        )
        fun onAddToList(item: CartItem, position: Int)
        fun onUnfulfilledItemsMessageClicked(scrollToPosition: Int)
        fun onViewItemsNotMovedSelected()
        fun openFlashSaleList()
        fun onCouponAnalyticsAction(
            cartProduct: CartItem,
            position: Int,
            action: ProductCouponAnalyticAction
        )

        fun onItemActionClicked(item: CartItem, position: Int)
        fun onItemDeleteClicked(item: CartItem, position: Int, previousQty: Int)
        fun onAllowSubstitutionsChecked(allowSubstitutions: Boolean)
        fun onPreferredSubstitutionsSelected(cartItem: CartItem)
    }

    /**
     * Replaces all cart, seasonal and header state from the view model lists, then refreshes every
     * row. The modality header is always re-added at position 0, and a flash-sale header is added
     * at 1 only on the DELIVERY tab.
     */
    fun setItems(items: CartListViewModel.CartItemLists, bannerName: String, context: Context) {
        cartItems.clear()
        seasonalItems.clear()
        hasThirdPartyVendorItems = false
        val newItems = items.cartItems
        headersMap.clear()
        headersMap[MODALITY_HEADER_POSITION] = MODALITY_HEADER
        isFlashSaleAvailable = cartTabType == CartTabType.DELIVERY && items.flashSaleAvailable

        if (isFlashSaleAvailable) {
            headersMap[INDEX_1] = FLASH_SALES_HEADER
        }

        // The vendor sort must happen before this sort. sortedByDescending is stable, so available
        // items keep their alphabetical vendor order, which the header keys from
        // buildVendorHeaderMapAndSortItems depend on.
        cartItems.addAll(
            if (cartTabType == CartTabType.SHIP) {
                buildVendorHeaderMapAndSortItems(items.cartItems, bannerName, context)
            } else {
                newItems
            }.sortedByDescending {
                it.isProductAvailableForFulfillment(it.itemFulfillment)
            }
        )
        shouldShowMoveButton = cartItems.isNotEmpty()
        seasonalItems.addAll(items.seasonalItems)
        // Must run after cartItems is filled, because it searches the final sorted order.
        updateUnfulfilledItemPosition()
        // The key is the item index plus the headers already placed, which puts the header
        // directly above the first unavailable item. For example, with three headers and the first
        // unavailable item at index 4, the key is 7: rows 0 to 6 hold three headers and four
        // items, so the item falls on row 8.
        if (cartTabType == CartTabType.SHIP && unfulfilledItemPosition > DEFAULT_UNFULFILLED_ITEM_POSITION) {
            headersMap[unfulfilledItemPosition + headersMap.size] = UNAVAILABLE_ITEMS_HEADER
        } else if (cartTabType == CartTabType.SHIP && seasonalItems.isNotEmpty()) {
            // With no unavailable items but some seasonal ones, the header goes after the last
            // cart item, just above the seasonal rows.
            headersMap[cartItems.size + headersMap.size] = UNAVAILABLE_ITEMS_HEADER
        }
        notifyDataSetChanged()
        // Recomputes the checkbox state and rebinds the header a second time so it reflects the
        // new items.
        checkAllowSubstitutions()
    }

    /**
     * Splits the triple (modality, moved count, not-moved count) into two pairs; null clears both
     * messages.
     */
    fun showItemsMovedMessage(messageToPairs: Triple<ModalityType, Int, Int>? = null) {
        messageToPairs?.run {
            itemsMovedMessagePair = Pair(first, second)
            itemsNotMovedMessagePair = Pair(first, third)
        } ?: run {
            itemsMovedMessagePair = null
            itemsNotMovedMessagePair = null
        }
        notifyDataSetChanged()
    }

    /**
     * Only the modality header shows this message, so only position 0 is rebound.
     */
    fun showModalityNotAvailableMessage(modalityType: ModalityType? = null) {
        onlyModalityAvailable = modalityType
        notifyItemChanged(MODALITY_HEADER_POSITION)
    }

    /**
     * firstOrNull gives null when every item is available, and indexOf(null) then returns -1, the
     * default.
     */
    private fun updateUnfulfilledItemPosition() {
        unfulfilledItemPosition = cartItems.indexOf(
            cartItems.firstOrNull { !it.isProductAvailableForFulfillment(it.itemFulfillment) }
        )
    }

    /**
     * Sorts by the seller name of each item's first SHIP fulfillment option; items with no name
     * sort first as banner-shipped. It then writes a header key before each run of one seller.
     * currentHeaderMapIndex follows adapter positions: a new seller adds 2 (header row and item
     * row), and a repeated seller adds 1. For example, banner items A and B followed by seller X
     * item C put headers at 1 and 4, with A, B and C on rows 2, 3 and 5.
     */
    private fun buildVendorHeaderMapAndSortItems(
        items: List<CartItem>,
        bannerName: String,
        context: Context
    ): List<CartItem> {
        val cartItemsAlphabetical = items.sortedBy {
            it.fulfillmentDetails.firstOrNull { fulfillmentOption ->
                fulfillmentOption.isOfModality(ModalityType.SHIP)
            }?.getSellerInfo()?.name
        }

        var lastVendor = ""
        // skip over the modality header in the index
        var currentHeaderMapIndex = 1

        // Unavailable items neither add a header nor advance the index, which matches setItems
        // moving them after all available items.
        cartItemsAlphabetical.forEach {
            val seller = it.fulfillmentDetails.firstOrNull { fulfillmentOption ->
                fulfillmentOption.isOfModality(ModalityType.SHIP)
            }?.getSellerInfo()?.name

            // Exclusion criteria here is to ensure that the header map is not created for items that
            // are not available for fulfillment.
            if (it.itemFulfillment != null && it.isProductAvailableForFulfillment(it.itemFulfillment)) {
                if (seller == null) {
                    // items without a seller are shipped by the banner
                    this.bannerName = bannerName
                    if (bannerName != lastVendor) {
                        lastVendor = bannerName
                        headersMap[currentHeaderMapIndex] =
                            context.applicationContext.getString(
                                R.string.ship_vendor_header_shipped_by,
                                bannerName
                            )
                        currentHeaderMapIndex += 2
                    } else {
                        currentHeaderMapIndex += 1
                    }
                } else {
                    if (lastVendor != seller) {
                        // Enables the extra details row at the end of the list; see getItemCount.
                        hasThirdPartyVendorItems = true
                        lastVendor = seller
                        headersMap[currentHeaderMapIndex] =
                            context.applicationContext.getString(
                                R.string.ship_vendor_header_shipped_by,
                                seller
                            )
                        currentHeaderMapIndex += 2
                    } else {
                        currentHeaderMapIndex += 1
                    }
                }
            }
        }
        return cartItemsAlphabetical
    }

    /**
     * The checkbox starts checked only when the cart is non-empty and no item has a NONE
     * substitution policy.
     */
    fun checkAllowSubstitutions() {
        shouldCheckAllowSubstitutions = cartItems.isNotEmpty() && cartItems.none {
            it.substitutionPolicy == SubstitutionPolicy.NONE
        }
        notifyItemChanged(MODALITY_HEADER_POSITION)
    }

    /**
     * Max-quantity events need no handling in the cart list.
     */
    override fun onMaxQuantityReached() {
        // Do nothing
    }

    /**
     * Used to get an item from the list after converting from adapter position to item position
     * while accounting for the header.
     * @param position position of an item in the cart (including headers).
     * @return a pair containing a [CartItem] and a Boolean representing whether or not the item is a seasonal/leave behind item
     */
    fun getItemByPosition(position: Int): Pair<CartItem, Boolean>? {
        // Indexes past the end of cartItems continue into seasonalItems. With 3 cart items, item
        // index 4 maps to seasonalItems[1]. Returns null when neither list has that index.
        val itemPos = getItemPositionExcludingHeaders(position)
        val (item, isSeasonalItem) = if (getItemPositionExcludingHeaders(position) < cartItems.size) {
            Pair(cartItems.getOrNull(itemPos), false)
        } else {
            Pair(seasonalItems.getOrNull(itemPos - cartItems.size), true)
        }
        return item?.run { Pair(this, isSeasonalItem) }
    }

    /**
     * Works like getItemByPosition, but returns null when the position is a header row, so headers
     * cannot be deleted.
     */
    fun getItemToDelete(position: Int): Pair<CartItem, Boolean>? {
        val itemPos = getItemPositionExcludingHeaders(position)
        if (!headersMap.keys.sorted().contains(position)) {
            val (item, isSeasonalItem) = if (itemPos < cartItems.size) {
                Pair(cartItems.getOrNull(itemPos), false)
            } else {
                Pair(seasonalItems.getOrNull(itemPos - cartItems.size), true)
            }
            return item?.run { Pair(this, isSeasonalItem) }
        } else {
            return null
        }
    }

    /**
     * Used to get the item's index in the list of cart items, excluding headers.
     * @param adapterPosition The position of an item in the cart including all headers.
     * @return The position of an item excluding all headers.
     */
    override fun getItemPositionExcludingHeaders(adapterPosition: Int): Int {
        // Counts the sorted header keys that lie strictly below adapterPosition. With keys [0, 1,
        // 4], position 5 gives 5 - 3 = 2 and position 2 gives 0. Header position 4 itself gives 2,
        // the index of the item after it.
        var i = 0
        headersMap.keys.sorted().forEach {
            if (adapterPosition <= it) {
                return adapterPosition - i
            }
            i++
        }
        return adapterPosition - i
    }

    override fun getItemViewType(position: Int): Int {
        // The order of checks matters: the header keys are checked before the last-row rule, so a
        // header on the final row keeps its header type.
        return when {
            position == MODALITY_HEADER_POSITION -> VIEW_TYPE_HEADER
            headersMap.keys.contains(position) -> if (isFlashSaleAvailable && position == INDEX_1) {
                VIEW_TYPE_FLASH_SALES
            } else {
                VIEW_TYPE_VENDOR_HEADER
            }
            // When third-party sellers exist, the last row is the details row rather than an item.
            position == itemCount - 1 -> if (hasThirdPartyVendorItems) {
                VIEW_TYPE_THIRD_PARTY_DETAILS
            } else if (seasonalItems.isNotEmpty()) {
                VIEW_TYPE_SEASONAL_ITEM
            } else {
                VIEW_TYPE_ITEM
            }
            else -> {
                getItemByPosition(position)?.run {
                    if (second) VIEW_TYPE_SEASONAL_ITEM else VIEW_TYPE_ITEM
                } ?: run {
                    VIEW_TYPE_ITEM
                }
            }
        }
    }

    /**
     * Derives stable ids. Single-instance rows use constants, a vendor header uses its text's
     * hashCode, and each item uses the CartItem hashCode.
     */
    override fun getItemId(position: Int): Long {
        // single-instance rows use fixed ids
        return when (getItemViewType(position)) {
            VIEW_TYPE_HEADER -> {
                2131624090L
            }
            VIEW_TYPE_FLASH_SALES -> {
                2131624089L
            }
            VIEW_TYPE_VENDOR_HEADER -> {
                // A position missing from headersMap yields 0.
                headersMap[position].run { this?.hashCode()?.toLong() } ?: 0L
            }
            VIEW_TYPE_ITEM -> {
                cartItems[getItemPositionExcludingHeaders(position)].hashCode().toLong()
            }
            VIEW_TYPE_THIRD_PARTY_DETAILS -> {
                2131625103L
            }
            VIEW_TYPE_SEASONAL_ITEM -> {
                seasonalItems[getItemPositionExcludingHeaders(position) - cartItems.size].hashCode().toLong()
            }
            else -> {
                // Reached only if getItemViewType returns a code outside the six constants.
                throw IllegalArgumentException("Unable to create a view holder for unknown item type: ${getItemViewType(position)}")
            }
        }
    }

    /**
     * Binds each row by view type. Click listeners are set again on every bind, so each one
     * captures the current state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_HEADER -> {
                (holder as CartItemModalityViewHolderHeader).bind(
                    shouldShowUnfulfilledItemsMessage = unfulfilledItemPosition != DEFAULT_UNFULFILLED_ITEM_POSITION,
                    shouldShowMoveButton = shouldShowMoveButton,
                    itemsMovedPair = itemsMovedMessagePair,
                    itemsNotMovedPair = itemsNotMovedMessagePair,
                    onlyModalityAvailable = onlyModalityAvailable,
                    shouldShowAllowSubstitutions = shouldShowAllowSubstitutions && cartItems.isNotEmpty(),
                    shouldCheckAllowSubstitutions = shouldCheckAllowSubstitutions
                )
                // The fold turns the unfulfilled item index into an adapter position. With keys
                // [0, 1, 4, 7] and index 4, the position becomes 5, 6, 7 and finally 8, the row
                // below the unavailable-items header.
                holder.unfulfilledItemsMessage.setOnMessageLink1ClickListener {
                    // Each header at or before the running position shifts the item down one row,
                    // so every header placed before that item is counted.
                    adapterHost.onUnfulfilledItemsMessageClicked(
                        headersMap.keys.sorted().fold(unfulfilledItemPosition) { pos, key ->
                            if (key <= pos) pos + 1 else pos
                        }
                    )
                }

                holder.itemsNotMovedMessage.setOnMessageLink1ClickListener {
                    adapterHost.onViewItemsNotMovedSelected()
                }

                // The move button goes through onMoveItemsSelected, which checks fulfillment
                // options before calling the host.
                holder.moveButton.setOnClickListener { onMoveItemsSelected() }
            }
            VIEW_TYPE_ITEM -> {
                (holder as CartItemViewHolder).also { vh ->
                    val item = cartItems[getItemPositionExcludingHeaders(position)]

                    // This rewrites the shared CartItem itself, so the downgrade to SHOPPER_CHOICE
                    // and the cleared substitutions stay in cartItems after this bind.
                    if (!isPreferredSubstitutionsInCartEnabled &&
                        item.substitutionPolicy == SubstitutionPolicy.CUSTOMER_CHOICE
                    ) {
                        item.substitutionPolicy = SubstitutionPolicy.SHOPPER_CHOICE
                        item.substitutionItems = emptyList()
                    }

                    vh.bind(
                        item = item,
                        shouldBeExpanded = productCardCouponExpandHelper.isExpanded(item.upc),
                        modalityType = item.itemFulfillmentToModalityType(),
                        destinationCapabilities = destinationCapabilities,
                        shouldShowAllowSubstitutions = shouldShowAllowSubstitutions,
                        getProductAsync = adapterHost::getProductAsync
                    )
                    // Sends the bound item itself rather than a position, so the callback is not
                    // affected by later index shifts.
                    vh.substitutionsContainer.setOnClickListener {
                        adapterHost.onPreferredSubstitutionsSelected(item)
                    }
                }
            }
            VIEW_TYPE_FLASH_SALES -> {
                (holder as FlashSaleHeaderViewHolder).bind()
            }
            // A missing header text binds as an empty label.
            VIEW_TYPE_VENDOR_HEADER -> {
                (holder as VendorHeaderViewHolder).bind(
                    headersMap[position] ?: "",
                    isShippedByBanner(position = position),
                    bannerName = bannerName
                )
            }
            // Seasonal rows come after all cart items, so their index is offset by cartItems.size.
            VIEW_TYPE_SEASONAL_ITEM -> {
                (holder as SeasonalCartItemViewHolder).bind(
                    seasonalItems[getItemPositionExcludingHeaders(position) - cartItems.size]
                )
            }
        }
    }

    /**
     * Any view type not matched explicitly, including VIEW_TYPE_SEASONAL_ITEM, falls through to
     * the seasonal leave-behind layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                CartItemModalityViewHolderHeader(
                    CartItemModalityViewHolderHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    this
                )
            }
            VIEW_TYPE_THIRD_PARTY_DETAILS -> {
                val thirdPartyView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ship_third_party_details_view_holder, parent, false)
                ShipThirdPartyDetailsViewHolder(thirdPartyView)
            }
            VIEW_TYPE_VENDOR_HEADER -> {
                val vendorHeaderView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cart_section_header_row, parent, false)
                VendorHeaderViewHolder(vendorHeaderView)
            }
            VIEW_TYPE_FLASH_SALES -> {
                val flashSaleHeader = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cart_flash_sale_header_view_holder, parent, false)
                FlashSaleHeaderViewHolder(flashSaleHeader, this)
            }
            VIEW_TYPE_ITEM -> {
                // Registers this adapter for every item listener and turns off the per-card
                // fulfillment availability message.
                val builder = CartItemViewHolder.Builder(
                    taltelinUserManagerComponent,
                    configurationComponent,
                    parent,
                    hideStoreBasedFeatures,
                    abacus
                )
                    .withItemPressListener(this)
                    .withItemActionListener(this)
                    .withMostRelevantCouponActionListener(this)
                    .withUnavailableFulfillmentListener(this)
                    .withFulfillmentAvailabilityMessage(false)
                    .withDeleteProductListener(this)

                CartItemViewHolder(builder)
            }
            else -> {
                val seasonalView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.seasonal_cart_leave_behind_item_view, parent, false)
                SeasonalCartItemViewHolder(seasonalView, this)
            }
        }
    }

    /**
     * Counts every row. For example, 3 items, 3 headers, 1 seasonal item and a details row give 8.
     */
    override fun getItemCount(): Int =
        cartItems.size + headersMap.size + seasonalItems.size + if (hasThirdPartyVendorItems) {
            1
        } else {
            0
        }

    class ShipThirdPartyDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Runs only when the tab maps to a modality. If any item lists that modality's fulfillment
     * type, the host receives the whole cartItems list; otherwise the not-available message is
     * shown.
     */
    private fun onMoveItemsSelected() {
        cartTabType.toModalityType()?.also { modality ->
            cartItems.filter { product ->
                product.fulfillmentOptions.any { it == modality.cartFulfillmentType.toString() }
            }.takeIf { it.isNotEmpty() }?.also {
                adapterHost.onMoveItemsClicked(
                    currentModalityType = modality,
                    itemsToMove = cartItems
                )
            } ?: run {
                showModalityNotAvailableMessage(modality)
            }
        }
    }

    /**
     * The quantity is zeroed before the host deletes the item; seasonalItems itself is left
     * unchanged here.
     */
    override fun onRemoveButtonClicked(cartItem: CartItem, position: Int) {
        cartItem.cartQuantity = 0
        adapterHost.deleteSeasonalItem(cartItem, position)
    }

    /**
     * The host receives the list index as adapterPos, not the adapter position.
     */
    override fun onItemPressed(position: Int) {
        getItemPositionExcludingHeaders(adapterPosition = position).also {
            adapterHost.showItemDetails(
                cartItem = cartItems[it],
                adapterPos = it
            )
        }
    }

    /**
     * Stores the new quantity on the item. Zero removes it from cartItems and refreshes all rows,
     * while headersMap keeps its keys until the next setItems. The host always receives the
     * original adapter position.
     */
    override fun onItemAction(
        cartQty: Int,
        position: Int,
        itemAction: ItemAction?,
        modalityType: ModalityType
    ) {
        getItemPositionExcludingHeaders(position).also {
            cartItems.getOrNull(it)?.also { item ->
                item.cartQuantity = cartQty

                // Remove the item if it's been given zero quantity and rebind the items
                if (cartQty == 0) {
                    cartItems.remove(item)
                    updateUnfulfilledItemPosition()
                    notifyDataSetChanged()
                }
                adapterHost.onItemActionClicked(item, position)
            }
        }
    }

    /**
     * The host receives the list index, unlike onItemAction, which passes the adapter position.
     */
    override fun onCouponAnalyticsAction(position: Int, action: ProductCouponAnalyticAction) {
        getItemPositionExcludingHeaders(position).also { pos ->
            cartItems.getOrNull(pos)?.also {
                adapterHost.onCouponAnalyticsAction(it, pos, action)
            }
        }
    }

    /**
     * Expansion is tracked by UPC, so the state survives row recycling and index shifts.
     */
    override fun onCouponExpandCollapse(position: Int) {
        cartItems.getOrNull(getItemPositionExcludingHeaders(position))?.also { item ->
            productCardCouponExpandHelper.handleExpandCollapse(item.upc)
            notifyItemChanged(position)
        }
    }

    /**
     * The quantity is captured before it is zeroed, so the host receives the value from before the
     * delete along with the removed item.
     */
    override fun onDeleteProductPressed(position: Int) {
        val itemPos = getItemPositionExcludingHeaders(position)

        cartItems.getOrNull(itemPos)?.also { item ->
            val previousQuantity = item.cartQuantity
            item.cartQuantity = 0
            cartItems.remove(item)
            updateUnfulfilledItemPosition()
            notifyDataSetChanged()
            adapterHost.onItemDeleteClicked(item, position, previousQuantity)
        }
    }

    override fun onMoveToButtonPressed(
        cartItem: CartItem,
        position: Int,
        modalityType: ModalityType
    ) {
        // The host is notified before the item leaves cartItems; the same order is used in
        // onMoveToList.
        adapterHost.onMoveUnresolvedItem(
            cartItem,
            position,
            modalityType
        )
        cartItems.remove(cartItem)
        updateUnfulfilledItemPosition()
        notifyDataSetChanged()
    }

    override fun onMoveToList(cartItem: CartItem, position: Int) {
        adapterHost.onAddToList(cartItem, position)
        cartItems.remove(cartItem)
        updateUnfulfilledItemPosition()
        notifyDataSetChanged()
    }

    override fun openFlashSaleList() {
        adapterHost.openFlashSaleList()
    }

    /**
     * A header counts as the banner's when its text contains bannerName. It returns false when
     * there is no header at that position or no banner name has been stored.
     */
    private fun isShippedByBanner(position: Int): Boolean {
        return headersMap[position]?.let { header -> bannerName?.let { header.contains(it) } } ?: false
    }

    override fun shouldShowDecoration(viewType: Int, adapterPos: Int): Boolean = true

    /**
     * Applies the checkbox to every cart item: unchecked sets NONE, checked with no chosen
     * substitutes sets SHOPPER_CHOICE, and otherwise CUSTOMER_CHOICE.
     */
    override fun onAllowSubstitutionsChecked(isChecked: Boolean) {
        adapterHost.onAllowSubstitutionsChecked(isChecked)
        cartItems.forEach {
            it.isAllowSubstitutes = isChecked
            it.substitutionPolicy = when {
                !isChecked -> SubstitutionPolicy.NONE
                it.substitutionItems.isNullOrEmpty() -> {
                    SubstitutionPolicy.SHOPPER_CHOICE
                }
                else -> SubstitutionPolicy.CUSTOMER_CHOICE
            }
        }
        // The range starts at 1, skipping the modality header, whose checkbox already shows the
        // new state.
        notifyItemRangeChanged(INDEX_1, itemCount)
    }
}
