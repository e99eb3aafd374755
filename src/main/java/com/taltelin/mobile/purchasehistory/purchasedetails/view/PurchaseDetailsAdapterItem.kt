/*
 * Models the rows of the purchase details list as a sealed hierarchy, each tied to one ViewType
 * whose ordinal is the RecyclerView view type. The adapter's create step receives only that int,
 * so holder creation sits in companion objects, or on the row itself for object rows, and needs no
 * row instance. The matching bind takes the row's data plus hosts and casts the holder back to the
 * class its create made. Values passed at creation hold for every holder of that type, so only
 * per-row data goes through bind. fromOrdinal maps an int back to a type.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.components.recyclerview.listener.ProductViewHolderHost
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.espot.view.viewholder.ESpotToaViewHolder
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.googleonmyway.view.GoogleOnMyWayCard
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.mypurchases.details.view.completed.vendormessages.VendorMessagesViewHolder
import com.taltelin.mobile.purchasehistory.ecommwidget.EcommWidgetView
import com.taltelin.mobile.purchasehistory.ecommwidget.EcommWidgetViewHolder
import com.taltelin.mobile.purchasehistory.model.OrderItem
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.ShipmentPackage
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderAction
import com.taltelin.mobile.purchasehistory.purchasedetails.view.fulfillmentsummary.PurchaseDetailsFulfillmentSummary
import com.taltelin.mobile.purchasehistory.purchasedetails.view.headers.PurchaseDetailsShipmentHeaderViewHolder
import com.taltelin.mobile.purchasehistory.purchasedetails.view.headers.PurchasedItemsHeaderViewHolder
import com.taltelin.mobile.purchasehistory.purchasedetails.view.headers.completed.CompletedPurchaseHeaderState
import com.taltelin.mobile.purchasehistory.purchasedetails.view.headers.completed.CompletedPurchaseHeaderViewHolder
import com.taltelin.mobile.purchasehistory.purchasedetails.view.headers.completed.CompletedPurchaseHeaderView
import com.taltelin.mobile.purchasehistory.purchasedetails.view.ordersummary.OrderSummaryViewData
import com.taltelin.mobile.purchasehistory.purchasedetails.view.ordersummary.OrderSummaryViewHolder
import com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.OrderTrackerViewHolder
import com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.model.TrackerStep
import com.taltelin.mobile.purchasehistory.purchasedetails.view.rewards.PurchaseRewardsViewHolder
import com.taltelin.mobile.purchasehistory.purchasedetails.view.survey.SurveyType
import com.taltelin.mobile.purchasehistory.purchasedetails.view.survey.SurveyViewHolder
import com.taltelin.mobile.vendorinbox.model.Conversation
import com.taltelin.telemetry.Telemeter

/**
 * One row of the purchase details list. Each row names its [viewType], creates its holder in its
 * companion and binds itself to the holder created for that type.
 */
sealed class PurchaseDetailsAdapterItem(val viewType: ViewType) {

    /**
     * The view types; the ordinal is the RecyclerView view type.
     */
    enum class ViewType {
        /**
         * Ordinals start here at 0. Reordering or inserting entries shifts every later view type,
         * so create and bind must keep using the same enum.
         */
        Advertisement,
        Tracker,
        PendingItem,
        CanceledItem,
        CompletedItem,
        SoldOutItem,
        ShipmentHeader,
        FulfillmentSummaryItem,
        CostSummaryItem,
        RefundSummaryItem,
        GoogleOnMyWay,
        EcommPromo,
        CompletedPurchaseHeader,
        PurchasedItemsHeader,
        PurchaseRewards,
        VendorMessages,
        SurveyLinkItem,
        /**
         * Invalid is last, at ordinal 17 of 18 entries, and is also the fallback for unknown ints.
         */
        Invalid;

        /**
         * getOrElse covers both ends: 18 and -1 each give Invalid, while 3 gives CanceledItem.
         */
        companion object {
            /** An unknown ordinal gives [Invalid]. */
            fun fromOrdinal(ordinal: Int): ViewType = entries.getOrElse(ordinal) { Invalid }
        }
    }

    /**
     * A row showing one ordered item; these rows are the ones counted for item positions.
     */
    interface HasItem {
        /**
         * The pending, canceled, completed and sold-out rows implement this.
         */
        val item: OrderItem
    }

    /**
     * A singleton row with no data, so create and bind live on the object itself, and bind only
     * forwards the lifecycle owner and view model.
     */
    object Advertisement : PurchaseDetailsAdapterItem(ViewType.Advertisement) {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ESpotToaViewHolder.create(parent)

        fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            lifecycleOwner: LifecycleOwner,
            eSpotToaViewModel: ESpotToaViewModel
        ) = (holder as ESpotToaViewHolder).bind(lifecycleOwner, eSpotToaViewModel)
    }

    /**
     * The holder's callback gets only the action. The bind lambda adds this row's details so the
     * caller knows which order the action came from.
     */
    data class Tracker(
        val details: PurchaseDetails,
        val tracker: List<TrackerStep>
    ) : PurchaseDetailsAdapterItem(ViewType.Tracker) {
        /**
         * The tracker's actions are reported with the details they belong to.
         */
        fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            onActionClicked: (PurchaseDetails, PendingOrderAction) -> Unit
        ) = (holder as OrderTrackerViewHolder).bind(details, tracker) { action ->
            onActionClicked(details, action)
        }

        companion object {
            /**
             * Returns a plain ViewHolder; bind casts it back to OrderTrackerViewHolder, so the two
             * must stay in step or the cast throws.
             */
            fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = OrderTrackerViewHolder.create(parent)
        }
    }

    /**
     * Substitution preferences are shown for pending items except on ship orders.
     */
    data class PendingItem(
        override val item: OrderItem,
        val modalityType: ModalityType,
        val isShip: Boolean
    ) : PurchaseDetailsAdapterItem(ViewType.PendingItem), HasItem {
        /**
         * isShip is per row and goes through bind. A ship order's pending item is bound with
         * substitutions hidden; any other pending item is bound with them shown.
         */
        fun onBindViewHolder(holder: RecyclerView.ViewHolder) =
            (holder as PurchaseDetailsItemViewHolder).bind(item, modalityType, showSubstitutions = !isShip)

        companion object {
            // showPreferredSubs is fixed when the holder is built and then holds for every pending
            // row that holder is recycled into.
            fun onCreateViewHolder(
                parent: ViewGroup,
                config: ConfigurationComponent,
                showPreferredSubs: Boolean,
                host: ProductViewHolderHost,
                hideStoreBasedFeatures: Boolean,
                abacus: Abacus
            ): RecyclerView.ViewHolder =
                PurchaseDetailsItemViewHolder.Builder(parent, config, host, hideStoreBasedFeatures, abacus)
                    .showPreferredSubs(showPreferredSubs)
                    .create()
        }
    }

    /**
     * Shares PurchaseDetailsItemViewHolder with the other item rows but is built with no extra
     * builder options. Its bind passes only the item and modality.
     */
    data class CanceledItem(
        override val item: OrderItem,
        val modalityType: ModalityType,
        val isShip: Boolean
    ) : PurchaseDetailsAdapterItem(ViewType.CanceledItem), HasItem {
        fun onBindViewHolder(holder: RecyclerView.ViewHolder) =
            (holder as PurchaseDetailsItemViewHolder).bind(item, modalityType)

        companion object {
            fun onCreateViewHolder(
                parent: ViewGroup,
                config: ConfigurationComponent,
                host: ProductViewHolderHost,
                hideStoreBasedFeatures: Boolean,
                abacus: Abacus
            ): RecyclerView.ViewHolder =
                PurchaseDetailsItemViewHolder.Builder(parent, config, host, hideStoreBasedFeatures, abacus).create()
        }
    }

    /**
     * The holder's fulfillment type is set at creation from isShip, so it applies to every
     * completed row the holder later shows. Bind passes only the item and modality.
     */
    data class CompletedItem(
        override val item: OrderItem,
        val modalityType: ModalityType
    ) : PurchaseDetailsAdapterItem(ViewType.CompletedItem), HasItem {
        fun onBindViewHolder(holder: RecyclerView.ViewHolder) =
            (holder as PurchaseDetailsItemViewHolder).bind(item, modalityType)

        companion object {
            fun onCreateViewHolder(
                parent: ViewGroup,
                config: ConfigurationComponent,
                host: ProductViewHolderHost,
                isShip: Boolean,
                hideStoreBasedFeatures: Boolean,
                abacus: Abacus
            ): RecyclerView.ViewHolder = createItemHolder(parent, config, host, isShip, hideStoreBasedFeatures, abacus)
        }
    }

    /**
     * Built the same way as CompletedItem, through createItemHolder, but under its own view type,
     * so sold-out and completed holders are never recycled into each other.
     */
    data class SoldOutItem(
        override val item: OrderItem,
        val modalityType: ModalityType
    ) : PurchaseDetailsAdapterItem(ViewType.SoldOutItem), HasItem {
        fun onBindViewHolder(holder: RecyclerView.ViewHolder) =
            (holder as PurchaseDetailsItemViewHolder).bind(item, modalityType)

        companion object {
            fun onCreateViewHolder(
                parent: ViewGroup,
                config: ConfigurationComponent,
                host: ProductViewHolderHost,
                isShip: Boolean,
                hideStoreBasedFeatures: Boolean,
                abacus: Abacus
            ): RecyclerView.ViewHolder = createItemHolder(parent, config, host, isShip, hideStoreBasedFeatures, abacus)
        }
    }

    data class ShipmentHeader(
        val shipmentPackage: ShipmentPackage
    ) : PurchaseDetailsAdapterItem(ViewType.ShipmentHeader) {
        /**
         * Each shipment package has its own header row, bound with that package and the shipment
         * header host.
         */
        fun onBindViewHolder(holder: RecyclerView.ViewHolder, host: PurchaseDetailsShipmentHeaderViewHolder.Host) {
            (holder as PurchaseDetailsShipmentHeaderViewHolder).bind(shipmentPackage, host)
        }

        companion object {
            fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
                PurchaseDetailsShipmentHeaderViewHolder.createViewHolder(parent)
        }
    }

    /**
     * The summary of a pending or canceled order: pending orders also get the pending actions and
     * the store location, canceled ones their delivery action.
     */
    data class FulfillmentSummaryItem(
        val details: PurchaseDetails
    ) : PurchaseDetailsAdapterItem(ViewType.FulfillmentSummaryItem) {
        /**
         * Binding happens in order: bindOrder first, with add-all shown only when the order has
         * items, then the address click, then at most one status-specific step.
         */
        fun onBindViewHolder(holder: RecyclerView.ViewHolder, host: CombinedFulfillmentHost, telemeter: Telemeter) {
            with(holder as PurchaseDetailsFulfillmentSummary) {
                bindOrder(details, shouldShowAddAll = details.items.isNotEmpty(), host = host)
                setOnAddressClick { host.handleAddressClick() }
                when {
                    // Pending is checked before canceled. A completed order, for example, matches
                    // neither and keeps only the common binding above.
                    details.status.isPending -> bindPendingOrder(details, telemeter, host)
                    details.status.isCanceled -> bindCanceledOrder(details)
                }
            }
        }

        /**
         * The callbacks of the summary row: its add-all and pending actions, and the store address.
         */
        interface CombinedFulfillmentHost : PurchaseDetailsFulfillmentSummary.Host {
            /**
             * Added to the summary host so the address tap reaches the same host object as the
             * summary's other callbacks.
             */
            fun handleAddressClick()
        }

        companion object {
            fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
                PurchaseDetailsFulfillmentSummary.createViewHolder(parent)
        }
    }

    /**
     * Binds one prepared OrderSummaryViewData. The create step builds the holder from the parent's
     * context instead of inflating it into the parent.
     */
    data class CostSummaryItem(
        val orderSummaryViewData: OrderSummaryViewData
    ) : PurchaseDetailsAdapterItem(ViewType.CostSummaryItem) {
        fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as OrderSummaryViewHolder).bind(orderSummaryViewData)
        }

        companion object {
            fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = OrderSummaryViewHolder(parent.context)
        }
    }

    /**
     * Subtotal and tax are passed through unchanged to the holder.
     */
    data class RefundSummaryItem(
        val refundSubtotal: Double,
        val refundTax: Double
    ) : PurchaseDetailsAdapterItem(ViewType.RefundSummaryItem) {
        fun onBindViewHolder(holder: RecyclerView.ViewHolder) =
            (holder as PurchaseDetailsRefundSummaryViewHolder).bind(refundSubtotal, refundTax)

        companion object {
            fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
                PurchaseDetailsRefundSummaryViewHolder.createViewHolder(parent)
        }
    }

    object GoogleOnMyWay : PurchaseDetailsAdapterItem(ViewType.GoogleOnMyWay) {
        /**
         * There is no holder class of its own: an anonymous ViewHolder wraps a new card, which is
         * why bind casts itemView rather than the holder.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(GoogleOnMyWayCard(parent.context)) {}

        fun onBindViewHolder(holder: RecyclerView.ViewHolder, host: GoogleOnMyWayCard.Host) =
            (holder.itemView as GoogleOnMyWayCard).bind(host)
    }

    /**
     * Its ViewType is EcommPromo rather than a name of its own. Like the other object rows, it
     * carries no data and only forwards the host.
     */
    object EcommPromoWidget : PurchaseDetailsAdapterItem(ViewType.EcommPromo) {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = EcommWidgetViewHolder.create(parent)

        fun onBindViewHolder(holder: RecyclerView.ViewHolder, host: EcommWidgetView.Host) =
            (holder as EcommWidgetViewHolder).bind(host)
    }

    /**
     * The row holds the whole header state and hands it to the holder together with the header
     * host.
     */
    data class CompletedPurchaseHeaderItem(
        val state: CompletedPurchaseHeaderState
    ) : PurchaseDetailsAdapterItem(ViewType.CompletedPurchaseHeader) {
        fun onBindViewHolder(holder: RecyclerView.ViewHolder, host: CompletedPurchaseHeaderView.Host) =
            (holder as CompletedPurchaseHeaderViewHolder).bind(state, host)

        companion object {
            fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
                CompletedPurchaseHeaderViewHolder.create(parent)
        }
    }

    /**
     * Has only a create step; nothing from the row is bound to the holder.
     */
    object PurchasedItemsHeader : PurchaseDetailsAdapterItem(ViewType.PurchasedItemsHeader) {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = PurchasedItemsHeaderViewHolder.create(parent)
    }

    /**
     * savings is the only value bound.
     */
    data class PurchaseRewards(
        val savings: Double
    ) : PurchaseDetailsAdapterItem(ViewType.PurchaseRewards) {
        fun onBindViewHolder(holder: RecyclerView.ViewHolder) = (holder as PurchaseRewardsViewHolder).bind(savings)

        companion object {
            fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = PurchaseRewardsViewHolder.create(parent)
        }
    }

    /**
     * The conversations are not held here: they arrive separately and are given at bind time.
     */
    object VendorMessagesContainer : PurchaseDetailsAdapterItem(ViewType.VendorMessages) {
        /**
         * The same object stands for this row wherever it appears, so nothing row-specific can
         * live on it.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = VendorMessagesViewHolder.create(parent)

        fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            conversations: List<Conversation>,
            host: VendorMessagesViewHolder.Host
        ) = (holder as VendorMessagesViewHolder).bind(conversations, host)
    }

    /** A row that shows nothing of its own; the adapter gives it an error card. */
    object InvalidItem : PurchaseDetailsAdapterItem(ViewType.Invalid)

    /**
     * Binding is named bind here rather than onBindViewHolder; callers must use that name for this
     * row.
     */
    data class SurveyLink(
        val surveyType: SurveyType
    ) : PurchaseDetailsAdapterItem(ViewType.SurveyLinkItem) {
        fun bind(holder: RecyclerView.ViewHolder, host: SurveyViewHolder.Host) =
            (holder as SurveyViewHolder).bind(surveyType, host)

        companion object {
            // As with the cost summary, the holder is built from the context alone.
            fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = SurveyViewHolder(parent.context)
        }
    }
}

/**
 * Completed and sold-out rows of a ship order are shown as shipped items.
 */
private fun createItemHolder(
    parent: ViewGroup,
    config: ConfigurationComponent,
    host: ProductViewHolderHost,
    isShip: Boolean,
    hideStoreBasedFeatures: Boolean,
    abacus: Abacus
): RecyclerView.ViewHolder {
    // hideStoreBasedFeatures and abacus go in at build time, as in the pending and canceled paths.
    val builder = PurchaseDetailsItemViewHolder.Builder(parent, config, host, hideStoreBasedFeatures, abacus)
    // Only ship orders change the builder; other orders keep its default fulfillment type.
    if (isShip) {
        builder.withFulfillmentType(FulfillmentType.SHIP)
    }
    return builder.create()
}
