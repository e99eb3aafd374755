package com.taltelin.mobile.purchasehistory.purchasedetails.view

import com.taltelin.mobile.purchasehistory.model.OrderItem
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.ShipmentPackage
import com.taltelin.mobile.purchasehistory.model.ShipmentStatus
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.relay.e
import javax.inject.Inject

class ItemsByPackageMapper @Inject constructor(
    val telemeter: Telemeter
) {

    fun getItemsByPackage(purchaseDetails: PurchaseDetails): List<Any> {

        // A canceled order returns plain items with no package headers.
        if (purchaseDetails.status.isCanceled) {
            /**
             * For a canceled order the canceled items are merged into the 'items' list.
             */
            return mergeCanceledItemsIntoItems(purchaseDetails)
        } else {
            val canceledItems = getCanceledItemsForAdapter(purchaseDetails)

            /**
             * pairs of [ShipmentPackage] and List<OrderItem> to keep track of how items should be
             * distributed in the adapter
             */
            val itemsInShipments = runCatching {
                getItemsInShipment(purchaseDetails)
            }

            // If collecting the shipments already failed, that failure is carried on unchanged and
            // createListForAdapter is skipped.
            val distributedItemsByPackage = itemsInShipments
                .takeIf { itemsInShipments.isSuccess }
                ?.let {
                    kotlin.runCatching {
                        createListForAdapter(purchaseDetails, itemsInShipments.getOrThrow())
                    }
                }
                ?: itemsInShipments

            // This is non-null only when one of the two steps above threw. It is logged and then
            // swallowed.
            val metaData = distributedItemsByPackage.exceptionOrNull()

            metaData?.let {
                telemeter.e(
                    tag = ItemsByPackageMapper::class.simpleName.orEmpty(),
                    message = "Error initialising itemsByPackage: ${metaData.message}",
                    throwable = it
                )
            }

            // Any failure collapses to an empty list, so only the canceled section, if any, is
            // shown.
            val itemsByPackage = distributedItemsByPackage
                .takeIf { distributedItemsByPackage.isFailure }
                ?.let {
                    emptyList()
                }
                ?: distributedItemsByPackage
                    .getOrThrow()

            // The canceled section always comes first. It is not part of the sort in
            // organiseAdapterList.
            return canceledItems + organiseAdapterList(itemsByPackage)
        }
    }

    private fun getCanceledItemsForAdapter(purchaseDetails: PurchaseDetails): List<Any> {
        return purchaseDetails.canceledItems
            .takeIf { it.isNotEmpty() }
            ?.let {
                // A canceled header package goes in front of the canceled items, so the adapter
                // sees a header followed by its rows.
                listOf(ShipmentPackage(ShipmentStatus.CANCELED)) + purchaseDetails.canceledItems
            } ?: emptyList()
    }

    /**
     * Adds the canceled quantity to every item that is also canceled, appends the canceled
     * items that are missing from the items list and stores the result in
     * [PurchaseDetails.items].
     */
    private fun mergeCanceledItemsIntoItems(purchaseDetails: PurchaseDetails): List<Any> {
        val mergedItems = purchaseDetails.items.map { item ->
            if (purchaseDetails.canceledItems.map { it.id }.contains(item.id)) {
                // The first canceled entry with the same id wins, so an item at quantity 2 with 1
                // canceled becomes 3.
                val canceledQuantity = purchaseDetails.canceledItems
                    .firstOrNull { item.id == it.id }
                    ?.quantity ?: 0
                OrderItem(item, item.quantity + canceledQuantity)
            } else {
                item
            }
        }

        // Canceled items whose id is not among the items are appended after the merged ones.
        val onlyCanceledItems = purchaseDetails.canceledItems.filter { canceledItem ->
            !purchaseDetails.items.map { it.id }.contains(canceledItem.id)
        }

        // This overwrites purchaseDetails.items. A second call on the same object would add the
        // canceled quantities again and double-count them.
        purchaseDetails.items = ArrayList(mergedItems + onlyCanceledItems)
        return purchaseDetails.items
    }

    /**
     * @param purchaseDetails the order details response data
     * @param itemsInShipment a list of [OrderItem] which have been assigned to
     * a particular [ShipmentPackage]; here [OrderItem.quantity] is the *shipped* quantity.
     *
     * For every item of the order, the quantity that was not shipped in any package is
     * collected as a pending item. Pending items are added as pending packages after
     * the shipped ones.
     */
    private fun createListForAdapter(
        purchaseDetails: PurchaseDetails,
        itemsInShipment: List<Pair<ShipmentPackage, List<OrderItem>>>
    ): List<Pair<ShipmentPackage, List<OrderItem>>> {
        val allItemsDistributedInShipments = mutableListOf<OrderItem>().apply {
            itemsInShipment.forEach {
                addAll(it.second)
            }
        }

        /**
         * Every item of the order paired with the total quantity of that item which was
         * distributed across all [ShipmentPackage]s.
         */
        val totalItemsShippedMap = purchaseDetails.items.map { defaultItem ->
            defaultItem to allItemsDistributedInShipments
                .filter { defaultItem.lineItemReference == it.lineItemReference }
                .sumOf { it.quantity }
        }

        val pendingItems = mutableListOf<OrderItem>().apply {
            // Pending quantity is the ordered quantity minus the shipped quantity. For example, 5
            // ordered and shipments of 2 and 1 leave 2 pending. Zero or negative results are
            // dropped, so fully shipped or over-shipped items produce nothing.
            totalItemsShippedMap.forEach { (defaultItem, qtyShipped) ->
                val itemWithCorrectQty =
                    OrderItem(defaultItem, defaultItem.quantity - qtyShipped)

                itemWithCorrectQty
                    .takeIf { itemWithCorrectQty.quantity > 0 }
                    ?.let { add(it) }
            }
        }

        return pendingItems
            .takeIf { it.isNotEmpty() }
            ?.let { items ->
                itemsInShipment + separatePendingItemsByShipment(purchaseDetails, items)
            } ?: itemsInShipment
    }

    /**
     * After getting the pending items list
     * (the difference between total items of an order and the items distributed in a *shipped*
     * package), create individual pending packages with [ShipmentPackage.getPending] and
     * assign them respective pending items. Items without marketplace data share one
     * pending package; marketplace items get one pending package per shipping method.
     */
    private fun separatePendingItemsByShipment(
        purchaseDetails: PurchaseDetails,
        pendingItems: List<OrderItem>
    ): List<Pair<ShipmentPackage, List<OrderItem>>> {
        val onOrderItems = mutableListOf<OrderItem>()
        val waitingItems = mutableListOf<OrderItem>()

        pendingItems.forEach { item ->
            if (item.marketplace == null) {
                onOrderItems.add(item)
            } else {
                waitingItems.add(item)
            }
        }

        val listOfPendingItems = onOrderItems to waitingItems

        val forPartnersList = listOfPendingItems
            .let { (ohOrder, waitingForPartner) ->

                val packages = mutableListOf<Pair<ShipmentPackage, List<OrderItem>>>()

                if (ohOrder.isNotEmpty()) {
                    // All non-marketplace pending items share one package that uses the order's
                    // shipping method, or an empty one when shipping info is missing.
                    packages +=
                        ShipmentPackage.getPending(
                            purchaseDetails.shippingInfo?.shippingMethod.orEmpty()
                        ) to ohOrder
                }

                if (waitingForPartner.isNotEmpty()) {

                    val sorted = waitingForPartner.sortedBy {
                        it.marketplace?.shippingMethod
                    }

                    // Indexing at 0 cannot fail here because this branch only runs when
                    // waitingForPartner is not empty.
                    var currentShippingMethod =
                        sorted.get(0).marketplace?.shippingMethod

                    var currentListForShipmentMethod = mutableListOf<OrderItem>()

                    // Items are grouped by runs of equal shipping method, which is why the list is
                    // sorted first. When the method changes, the run collected so far is emitted
                    // as one pending package and a new run starts with the current item.
                    sorted.forEach { current ->
                        if (current.marketplace?.shippingMethod != currentShippingMethod) {
                            packages +=
                                ShipmentPackage
                                    .getPending(currentShippingMethod.orEmpty()) to
                                currentListForShipmentMethod.toList()
                            currentShippingMethod = current.marketplace?.shippingMethod
                            currentListForShipmentMethod = mutableListOf()
                        }
                        currentListForShipmentMethod += current
                    }

                    // The last run never meets a method change inside the loop, so it is emitted
                    // here. Without this step the final shipping method's items would be lost.
                    packages +=
                        ShipmentPackage.getPending(currentShippingMethod.orEmpty()) to
                        currentListForShipmentMethod.toList()
                }

                packages
            }

        return forPartnersList
    }

    private fun getItemsInShipment(
        purchaseDetails: PurchaseDetails
    ): List<Pair<ShipmentPackage, List<OrderItem>>> {
        return purchaseDetails.shipmentsList
            .map { shipment ->
                shipment to shipment
                    .contents.mapNotNull { packageContent ->
                        purchaseDetails
                            .items
                            .firstOrNull {
                                // Package contents with no matching order item are dropped by
                                // mapNotNull instead of failing.
                                it.lineItemReference == packageContent.lineItemReference
                            }?.let { OrderItem(it, packageContent.quantity) }
                    }
            }
            // shipments with no items should be filtered
            .filter { it.second.isNotEmpty() }
            .map { pair ->
                val (shipment, packageContents) = pair

                // Indexing at 0 is safe because empty shipments were filtered out above. The whole
                // package takes its method from its first item's marketplace data, then falls back
                // to the order's shipping method, then to the shipment's own.
                val packageShippingMethod = packageContents[0]
                    .marketplace
                    ?.shippingMethod
                    ?: purchaseDetails.shippingInfo?.shippingMethod
                    ?: shipment.shippingMethod

                val shipmentPackage =
                    ShipmentPackage.fromShipment(shipment, packageShippingMethod)

                shipmentPackage to packageContents
            }
    }

    /**
     * @param itemsForAdapter the pair has a [ShipmentPackage] and the [OrderItem]'s associated
     * with that package.
     * Sort the items based on their status and processedDate.
     * Once sorted, assign the proper packageNumber to every package and add to a new list.
     */
    private fun organiseAdapterList(
        itemsForAdapter: List<Pair<ShipmentPackage, List<OrderItem>>>
    ): List<Any> {

        val prepareList =
            itemsForAdapter
                .sortedWith(compareBy({ it.first.status }, { it.first.processedDate }))
                .mapIndexed { index, pair ->

                    val orderNumber = index + 1

                    val (shipmentPackage, contents) = pair

                    // Pending and canceled packages keep no number, but they still use up an
                    // index. For example, sorted as shipped, pending, shipped, the numbers become
                    // 1 and 3.
                    if (!shipmentPackage.pendingOrCanceled) {
                        shipmentPackage.setPackageNumber(orderNumber)
                    }

                    // Each package is followed directly by its items, and flatten turns these into
                    // one mixed list of headers and rows.
                    listOf(shipmentPackage) + contents
                }

        return prepareList.flatten()
    }
}
