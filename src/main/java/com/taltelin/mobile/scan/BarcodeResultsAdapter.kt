/*
 * Shows scannedItems as EnrichedProductViewHolder rows and relays row events to the
 * BarcodeScanHost. Each holder is built with this adapter as its press, view-options, item-action
 * and coupon listener. Each callback arrives with a position, which is turned back into the
 * CartProduct at that index before the host is called. Coupon expansion is kept here by position
 * and passed to bind, so it survives view recycling.
 */
package com.taltelin.mobile.scan

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.components.recyclerview.EnrichedProductViewHolder
import com.taltelin.mobile.components.recyclerview.MostRelevantCouponActionListener
import com.taltelin.mobile.components.recyclerview.ProductViewHolder
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productmanager.ProductManager

/**
 * The products scanned in this session, newest first, each with its cart/list stepper and coupon.
 */
class BarcodeResultsAdapter(
    private val host: BarcodeScanHost,
    private val taltelinContext: TaltelinContext,
    private val fromModifyOrder: Boolean,
    private val fulfillmentType: FulfillmentType?,
    private val productManager: ProductManager,
    private val activeModalityType: ModalityType?,
    private val hideStoreBasedFeatures: Boolean,
    private val abacus: Abacus
) : RecyclerView.Adapter<EnrichedProductViewHolder>(),
    ProductViewHolder.ItemPressListener,
    ProductViewHolder.ViewOptionsListener,
    ProductViewHolder.ItemActionListener,
    MostRelevantCouponActionListener {

    /** What the screen does with a row's taps. */
    interface BarcodeScanHost {
        /**
         * fromViewOptions tells a plain row tap (false) from the view options button (true).
         */
        fun listItemClicked(item: CartProduct, position: Int, fromViewOptions: Boolean)
        fun addButtonClicked(item: CartProduct, position: Int, itemAction: ItemAction, modalityType: ModalityType)
        fun onCouponAnalyticsAction(cartProduct: CartProduct, itemIndex: Int, action: ProductCouponAnalyticAction)
        /**
         * Called with no product or position; the adapter forwards the holder's signal unchanged.
         */
        fun onMaxQuantityReached()
    }

    /**
     * Setting this list does not notify RecyclerView; an assignment needs a notify call after it
     * for the rows to change.
     */
    var scannedItems: List<CartProduct> = emptyList()

    /** Positions whose coupon is shown expanded. */
    private val expandedCoupons = mutableSetOf<Int>()

    /**
     * All rows share one holder type: viewType is not read, and every holder gets the same four
     * listeners, the fulfillment type and, for a modify-order flow, fromModifyOrderFlow.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnrichedProductViewHolder =
        EnrichedProductViewHolder.Builder<EnrichedProductViewHolder.Builder<*>>(
            taltelinContext,
            parent,
            hideStoreBasedFeatures,
            abacus
        ).apply {
            withItemPressListener(this@BarcodeResultsAdapter)
            withViewOptionsListener(this@BarcodeResultsAdapter)
            withItemActionListener(this@BarcodeResultsAdapter)
            withMostRelevantCouponActionListener(this@BarcodeResultsAdapter)
            withFulfillmentType(fulfillmentType)
            if (fromModifyOrder) {
                fromModifyOrderFlow()
            }
        }.create()

    override fun onBindViewHolder(holder: EnrichedProductViewHolder, position: Int) {
        // Expansion is keyed by position, not by product: if position 2 is in the set, whatever
        // item sits at index 2 binds with its coupon expanded.
        holder.bind(scannedItems[position], position in expandedCoupons, activeModalityType)
    }

    override fun getItemCount(): Int = scannedItems.size

    override fun onItemPressed(position: Int) {
        // getOrNull drops a callback whose position is out of range, for example -1 or an index
        // past a list that shrank after the row was bound.
        scannedItems.getOrNull(position)?.let { host.listItemClicked(it, position, false) }
    }

    override fun onViewOptionsPressed(position: Int) {
        scannedItems.getOrNull(position)?.let { host.listItemClicked(it, position, true) }
    }

    /**
     * cartQty from the holder is not forwarded; the host gets the product, position, action and
     * modality.
     */
    override fun onItemAction(cartQty: Int, position: Int, itemAction: ItemAction, modalityType: ModalityType) {
        scannedItems.getOrNull(position)?.let { host.addButtonClicked(it, position, itemAction, modalityType) }
    }

    override fun onMaxQuantityReached() {
        host.onMaxQuantityReached()
    }

    override fun onCouponExpandCollapse(position: Int) {
        // remove returns false when the position was not expanded, so this toggles: a collapsed 3
        // becomes expanded, an expanded 3 becomes collapsed.
        if (!expandedCoupons.remove(position)) {
            expandedCoupons.add(position)
        }
        // Rebinds only that row, so bind receives the new expanded flag.
        notifyItemChanged(position)
    }

    override fun onCouponAnalyticsAction(position: Int, action: ProductCouponAnalyticAction) {
        scannedItems.getOrNull(position)?.let { host.onCouponAnalyticsAction(it, position, action) }
    }
}
