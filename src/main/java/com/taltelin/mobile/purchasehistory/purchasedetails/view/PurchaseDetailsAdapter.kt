/*
 * Feeds a RecyclerView with the rows of one purchase's details screen, taken from a list of
 * PurchaseDetailsAdapterItem values that the caller passes to setData. Each row's view type is the
 * ordinal of its ViewType. onCreateViewHolder maps that ordinal back and hands creation to the
 * matching item type, while onBindViewHolder dispatches on the item's class and gives each row the
 * collaborators it needs. Vendor conversations arrive separately through setVendorMessages and
 * refresh only the vendor-messages row. Replacing the item list clears advertisement observers and
 * redraws every row.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.components.recyclerview.listener.ProductViewHolderHost
import com.taltelin.mobile.compose.ComposeViewHolder
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.extensions.exhaustive
import com.taltelin.mobile.googleonmyway.view.GoogleOnMyWayCard
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.mypurchases.details.view.completed.vendormessages.VendorMessagesViewHolder
import com.taltelin.mobile.purchasehistory.ecommwidget.EcommWidgetView
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.pendingorder.PendingOrderActionViewModel
import com.taltelin.mobile.purchasehistory.purchasedetails.view.headers.PurchaseDetailsShipmentHeaderViewHolder
import com.taltelin.mobile.purchasehistory.purchasedetails.view.headers.completed.CompletedPurchaseHeaderView
import com.taltelin.mobile.purchasehistory.purchasedetails.view.survey.SurveyViewHolder
import com.taltelin.mobile.purchasehistory.view.ErrorCardViewHolder
import com.taltelin.mobile.vendorinbox.model.Conversation
import com.taltelin.telemetry.Telemeter

/**
 * The constructor collaborators are shared by all rows: some reach holders at creation (config,
 * hideStoreBasedFeatures, abacus), others only at bind time (actionViewModel, eSpotToaViewModel,
 * telemeter, lifecycleOwner).
 */
class PurchaseDetailsAdapter(
    private val config: ConfigurationComponent,
    private val host: Host,
    private val actionViewModel: PendingOrderActionViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val eSpotToaViewModel: ESpotToaViewModel,
    private val telemeter: Telemeter,
    private val hideStoreBasedFeatures: Boolean,
    private val abacus: Abacus
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only in onCreateViewHolder, to derive per-holder flags. Before the first setData it is
     * null, so those flags fall back to false.
     */
    private var details: PurchaseDetails? = null
    /**
     * Starts empty and is replaced by setVendorMessages; only the vendor-messages row reads it, at
     * bind time.
     */
    private var vendorConversations: List<Conversation> = listOf()

    /**
     * Every assignment, even of an equal list, triggers a full redraw rather than per-row change
     * events.
     */
    private var adapterItems: List<PurchaseDetailsAdapterItem> = listOf()
        set(value) {
            field = value
            // Drop observers left by previously bound advertisement rows before rebinding
            eSpotToaViewModel.showESpotToa.removeObservers(lifecycleOwner)
            // The full rebind lets each advertisement row register its observer again in
            // onBindViewHolder.
            notifyDataSetChanged()
        }

    /**
     * The Int from getItemViewType is turned back into a ViewType. Any ViewType with no branch
     * here gets an error card showing purchase_details_error_card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (
        PurchaseDetailsAdapterItem.ViewType.fromOrdinal(
            viewType
        )
    ) {
        PurchaseDetailsAdapterItem.ViewType.Advertisement -> PurchaseDetailsAdapterItem.Advertisement.onCreateViewHolder(
            parent
        )
        PurchaseDetailsAdapterItem.ViewType.Tracker -> PurchaseDetailsAdapterItem.Tracker.onCreateViewHolder(
            parent
        )
        // The preferred-substitutions flag is fixed when the holder is created, not on each bind.
        // It is false when details or its storeFeatures is null.
        PurchaseDetailsAdapterItem.ViewType.PendingItem ->
            PurchaseDetailsAdapterItem.PendingItem.onCreateViewHolder(
                parent,
                config,
                details?.storeFeatures?.preferredSubsEnabled ?: false,
                host,
                hideStoreBasedFeatures,
                abacus
            )
        PurchaseDetailsAdapterItem.ViewType.CanceledItem ->
            PurchaseDetailsAdapterItem.CanceledItem.onCreateViewHolder(
                parent,
                config,
                host,
                hideStoreBasedFeatures,
                abacus
            )
        // Completed and sold-out rows take the ship flag from the purchase type at creation. It is
        // false when details or purchaseType is null.
        PurchaseDetailsAdapterItem.ViewType.CompletedItem ->
            PurchaseDetailsAdapterItem.CompletedItem.onCreateViewHolder(
                parent,
                config,
                host,
                details?.purchaseType?.isShip() ?: false,
                hideStoreBasedFeatures,
                abacus
            )
        PurchaseDetailsAdapterItem.ViewType.SoldOutItem ->
            PurchaseDetailsAdapterItem.SoldOutItem.onCreateViewHolder(
                parent,
                config,
                host,
                details?.purchaseType?.isShip() ?: false,
                hideStoreBasedFeatures,
                abacus
            )
        PurchaseDetailsAdapterItem.ViewType.ShipmentHeader -> PurchaseDetailsAdapterItem.ShipmentHeader.onCreateViewHolder(
            parent
        )
        PurchaseDetailsAdapterItem.ViewType.FulfillmentSummaryItem -> PurchaseDetailsAdapterItem.FulfillmentSummaryItem.onCreateViewHolder(
            parent
        )
        PurchaseDetailsAdapterItem.ViewType.CostSummaryItem -> PurchaseDetailsAdapterItem.CostSummaryItem.onCreateViewHolder(
            parent
        )
        PurchaseDetailsAdapterItem.ViewType.RefundSummaryItem -> PurchaseDetailsAdapterItem.RefundSummaryItem.onCreateViewHolder(
            parent
        )
        PurchaseDetailsAdapterItem.ViewType.GoogleOnMyWay -> PurchaseDetailsAdapterItem.GoogleOnMyWay.onCreateViewHolder(
            parent
        )
        PurchaseDetailsAdapterItem.ViewType.EcommPromo -> PurchaseDetailsAdapterItem.EcommPromoWidget.onCreateViewHolder(
            parent
        )
        PurchaseDetailsAdapterItem.ViewType.CompletedPurchaseHeader ->
            PurchaseDetailsAdapterItem.CompletedPurchaseHeaderItem.onCreateViewHolder(
                parent
            )
        PurchaseDetailsAdapterItem.ViewType.PurchasedItemsHeader ->
            PurchaseDetailsAdapterItem.PurchasedItemsHeader.onCreateViewHolder(
                parent
            )
        PurchaseDetailsAdapterItem.ViewType.PurchaseRewards ->
            PurchaseDetailsAdapterItem.PurchaseRewards.onCreateViewHolder(
                parent
            )
        PurchaseDetailsAdapterItem.ViewType.VendorMessages ->
            PurchaseDetailsAdapterItem.VendorMessagesContainer.onCreateViewHolder(
                parent
            )
        PurchaseDetailsAdapterItem.ViewType.SurveyLinkItem ->
            PurchaseDetailsAdapterItem.SurveyLink.onCreateViewHolder(parent)
        else -> ErrorCardViewHolder.create(
            parent,
            R.string.purchase_details_error_card
        )
    }

    /**
     * Dispatch here is by item class, not by view type, so each item binds the holder created for
     * its own ViewType. PurchasedItemsHeader and InvalidItem rows bind nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (val item = adapterItems[position]) {
        is PurchaseDetailsAdapterItem.Advertisement -> item.onBindViewHolder(holder, lifecycleOwner, eSpotToaViewModel)
        is PurchaseDetailsAdapterItem.Tracker -> item.onBindViewHolder(holder) { purchaseDetails, pendingAction ->
            actionViewModel.onActionClicked(purchaseDetails, pendingAction)
        }
        is PurchaseDetailsAdapterItem.PendingItem -> item.onBindViewHolder(holder)
        is PurchaseDetailsAdapterItem.CanceledItem -> item.onBindViewHolder(holder)
        is PurchaseDetailsAdapterItem.CompletedItem -> item.onBindViewHolder(holder)
        is PurchaseDetailsAdapterItem.SoldOutItem -> item.onBindViewHolder(holder)
        is PurchaseDetailsAdapterItem.FulfillmentSummaryItem -> item.onBindViewHolder(holder, host, telemeter)
        is PurchaseDetailsAdapterItem.ShipmentHeader -> item.onBindViewHolder(holder, host)
        is PurchaseDetailsAdapterItem.CostSummaryItem -> item.onBindViewHolder(holder)
        is PurchaseDetailsAdapterItem.RefundSummaryItem -> item.onBindViewHolder(holder)
        is PurchaseDetailsAdapterItem.GoogleOnMyWay -> item.onBindViewHolder(holder, host)
        is PurchaseDetailsAdapterItem.EcommPromoWidget -> item.onBindViewHolder(holder, host)
        is PurchaseDetailsAdapterItem.CompletedPurchaseHeaderItem -> item.onBindViewHolder(holder, host)
        is PurchaseDetailsAdapterItem.PurchasedItemsHeader -> Unit
        is PurchaseDetailsAdapterItem.PurchaseRewards -> item.onBindViewHolder(holder)
        is PurchaseDetailsAdapterItem.VendorMessagesContainer -> item.onBindViewHolder(holder, vendorConversations, host)
        is PurchaseDetailsAdapterItem.InvalidItem -> Unit
        is PurchaseDetailsAdapterItem.SurveyLink -> item.bind(holder, host)
    }.exhaustive

    /**
     * An empty item list, such as before the first setData, shows no rows.
     */
    override fun getItemCount(): Int = adapterItems.size

    /**
     * The ordinal is the bridge to fromOrdinal in onCreateViewHolder, so both sides must use the
     * same ViewType enum order.
     */
    override fun getItemViewType(position: Int) = adapterItems[position].viewType.ordinal

    /**
     * Compose-based holders receive an extra recycle call of their own; all other holders get only
     * the default behaviour.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ComposeViewHolder)?.onViewRecycled()
    }

    /**
     * details is assigned before adapterItems because the adapterItems setter calls
     * notifyDataSetChanged. Holders created during that redraw therefore read the new purchase's
     * flags.
     */
    fun setData(purchaseDetails: PurchaseDetails, items: List<PurchaseDetailsAdapterItem>) {
        details = purchaseDetails
        adapterItems = items
    }

    /**
     * A null list is stored as empty. For items [Tracker, VendorMessages, CostSummaryItem],
     * indexOfFirst returns 1 and only row 1 is rebound with the new conversations. If there is no
     * vendor-messages row, indexOfFirst returns -1 and nothing is notified, but the list is kept
     * and is used once such a row is bound after a later setData.
     */
    fun setVendorMessages(messages: List<Conversation>?) {
        vendorConversations = messages ?: emptyList()
        val vendorMessageIndex = adapterItems.indexOfFirst {
            it.viewType == PurchaseDetailsAdapterItem.ViewType.VendorMessages
        }
        if (vendorMessageIndex >= 0) {
            notifyItemChanged(vendorMessageIndex)
        }
    }

    /**
     * Host merges the callback interfaces of the row views, so the single host object can be
     * passed to every row type.
     */
    interface Host :
        PurchaseDetailsAdapterItem.FulfillmentSummaryItem.CombinedFulfillmentHost,
        EcommWidgetView.Host,
        GoogleOnMyWayCard.Host,
        ProductViewHolderHost,
        PurchaseDetailsShipmentHeaderViewHolder.Host,
        CompletedPurchaseHeaderView.Host,
        VendorMessagesViewHolder.Host,
        SurveyViewHolder.Host
}
