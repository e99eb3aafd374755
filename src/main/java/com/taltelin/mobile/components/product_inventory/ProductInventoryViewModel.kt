/*
 * Turns a product's inventory kind, quantities, chosen modality and fulfilment options into the
 * display decisions and stepper values that ProductInventoryView reads. Every decision goes
 * through inventoryTypeBasedOnModality, which treats CART in the IN_STORE modality as LIST. That
 * way bounds, action mapping and control choice all follow the effective kind. Values are
 * recomputed from the constructor fields on each read, except shouldShowMaxQuantityAlert, which is
 * computed once.
 */
package com.taltelin.mobile.components.product_inventory

import androidx.annotation.VisibleForTesting
import com.taltelin.design.components.KdsStepper
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.viewmodel.ProductInventoryQuantity
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction

class ProductInventoryViewModel(
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val inventoryType: InventoryType,
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val productInventoryQuantity: ProductInventoryQuantity,
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val modalityType: ModalityType,
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val fulfillmentOptions: List<String>,
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val hasSubcomLimit: Boolean,
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val isSoldInStore: Boolean,
) {

    /**
     * All five conditions must hold: an effective CART, nothing in any cart, at least one option,
     * no option matching the chosen modality's cart fulfilment type, and not a single option
     * without in-store sale.
     */
    fun shouldDisplayWaysToBuy(): Boolean {
        return canShowSecondaryButton() &&
                hasZeroCartQuantity() &&
                fulfillmentOptions.isNotEmpty() &&
                !isProductAvailableForSelectedModality() &&
                !isOnlyAvailableForSingleModality()
    }

    /**
     * Requires an effective CART with items in some cart. It is excluded when the items are only
     * in the chosen modality's cart, a case shouldDisplayAddToCart already covers.
     */
    fun shouldDisplayTotalCartQuantity(): Boolean {
        return canShowSecondaryButton() &&
                !hasZeroCartQuantity() &&
                !isAddedToChosenModalityOnly()
    }

    fun shouldDisplayAddToCart(): Boolean {
        val isAddedToList = listOf(InventoryType.LIST).contains(inventoryTypeBasedOnModality)
        val isAddedToChosenModalityOnly = isAddedToChosenModalityOnly()
        val canBeAddedToChosenModality = canBeAddedToChosenModality()
        val isOnlyAvailableForSingleModality = isOnlyAvailableForSingleModality()

        // Any one condition is enough, and bind checks this before the secondary button, so the
        // stepper wins whenever both would apply.
        return isAddedToList ||
                isAddedToChosenModalityOnly ||
                canBeAddedToChosenModality ||
                isOnlyAvailableForSingleModality
    }

    fun shouldDisplaySecondaryButton(): Boolean {
        return shouldDisplayWaysToBuy() || shouldDisplayTotalCartQuantity()
    }

    private fun canBeAddedToChosenModality(): Boolean {
        return hasZeroCartQuantity() && isProductAvailableForSelectedModality()
    }

    private fun canShowSecondaryButton(): Boolean {
        return inventoryTypeBasedOnModality == InventoryType.CART
    }

    private fun isProductAvailableForSelectedModality(): Boolean {
        // The comparison uses string forms, so each option must equal the fulfilment type's
        // toString exactly.
        return fulfillmentOptions.contains(modalityType.cartFulfillmentType.toString())
    }

    private fun isOnlyAvailableForSingleModality(): Boolean {
        // Being sold in store vetoes the single-option case even when only one option is listed.
        return fulfillmentOptions.size == 1 && !isSoldInStore
    }

    fun getSingleFulfilmentOptionThatIsAvailable(): ModalityType {
        // With exactly one option, CURBSIDE maps to PICKUP, HOME_DELIVERY to DELIVERY and
        // SHIP_TO_HOME to SHIP. Any other value, or more options, keeps the chosen modality; index
        // 0 exists because the size is 1.
        return if (isOnlyAvailableForSingleModality()) {
            val fulfillmentOption = fulfillmentOptions[0]
            if (fulfillmentOption == FulfillmentType.CURBSIDE.toString()) {
                ModalityType.PICKUP
            } else if (fulfillmentOption == FulfillmentType.HOME_DELIVERY.toString()) {
                ModalityType.DELIVERY
            } else if (fulfillmentOption == FulfillmentType.SHIP_TO_HOME.toString()) {
                ModalityType.SHIP
            } else {
                modalityType
            }
        } else {
            modalityType
        }
    }

    private fun hasZeroCartQuantity(): Boolean {
        // This counts quantities across all carts, not only the chosen modality's.
        return totalCartQuantity() == 0
    }

    private fun isAddedToChosenModalityOnly(): Boolean {
        return productInventoryQuantity.isAddedToCartOnlyInModality(modalityType)
    }

    val quantity: Int
        get() = when (inventoryTypeBasedOnModality) {
            InventoryType.LIST -> productInventoryQuantity.listQuantity
            InventoryType.CART, InventoryType.ORDER -> productInventoryQuantity.getCartQuantity(
                modalityType
            )
        }

    val minQuantity: Int
        get() = when (inventoryTypeBasedOnModality) {
            InventoryType.LIST -> 1
            InventoryType.CART, InventoryType.ORDER -> productInventoryQuantity.minCartQuantity
        }

    val maxQuantity: Int
        get() = when (inventoryTypeBasedOnModality) {
            InventoryType.LIST -> 999
            InventoryType.CART, InventoryType.ORDER -> productInventoryQuantity.maxCartQuantity
        }

    /**
     * Computed once on first read; it depends only on the two enum vals, so it cannot go stale.
     */
    val shouldShowMaxQuantityAlert: Boolean by lazy {
        isCartOrOrderInventory()
    }

    fun totalCartQuantity(): Int {
        return productInventoryQuantity.totalCartQuantities()
    }

    val inventoryTypeBasedOnModality: InventoryType
        get() {
            // Example: CART with IN_STORE yields LIST, while ORDER stays ORDER in every modality.
            return if (modalityType == ModalityType.IN_STORE &&
                inventoryType == InventoryType.CART
            ) {
                InventoryType.LIST
            } else {
                inventoryType
            }
        }

    fun getProductAction(stepperAction: KdsStepper.StepperAction): ItemAction {
        return when (inventoryTypeBasedOnModality) {
            InventoryType.LIST -> ItemAction.fromListStepperAction(stepperAction)
            InventoryType.CART, InventoryType.ORDER ->
                ItemAction.fromCartStepperAction(stepperAction)
        }
    }

    private fun isCartOrOrderInventory(): Boolean {
        val list = listOf(InventoryType.CART, InventoryType.ORDER)
        return list.contains(inventoryTypeBasedOnModality)
    }

    fun shouldDisplayLimitInStepper(): Boolean {
        // The limit label needs both a subcom limit and an effective CART or ORDER, so a CART
        // treated as LIST in store never shows it.
        return hasSubcomLimit && isCartOrOrderInventory()
    }
}
