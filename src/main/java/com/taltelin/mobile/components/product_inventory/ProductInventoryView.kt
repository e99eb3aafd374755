/*
 * Shows a product's inventory control as either a quantity stepper or a secondary button, both
 * from an inflated layout, and drives it from a ProductInventoryViewModel. bind hides both
 * widgets, asks the view model which control applies, and fills in that control's texts and
 * quantity bounds. It then registers a click or stepper listener that reports back through
 * ProductInventoryViewListener. Each listener captures the view model passed to that bind call, so
 * a rebind is needed for new data. If neither control applies, both stay hidden.
 */
package com.taltelin.mobile.components.product_inventory

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.taltelin.design.components.KdsStatefulButton
import com.taltelin.design.components.KdsStepper
import com.taltelin.mobile.enrichedproductcatalog.R
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction

class ProductInventoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    enum class StepperType { STANDARD, COMPACT }

    init {
        // Attaches the inflated layout to this LinearLayout, which makes productStepper and
        // productSecondaryButton children that findViewById can reach.
        LayoutInflater.from(context).inflate(
            R.layout.product_inventory_view,
            this,
            true
        )
    }
    @JvmOverloads
    fun bind(
        inventoryViewModel: ProductInventoryViewModel,
        stepperType: StepperType = StepperType.STANDARD,
        productInventoryViewListener: ProductInventoryViewListener
    ) {
        // Each branch below only sets its own widget to visible, so hiding both first clears
        // whatever a previous bind showed.
        hideAll()
        // The stepper takes precedence when both conditions hold; a view model whose effective
        // kind is LIST always lands here.
        if (inventoryViewModel.shouldDisplayAddToCart()) {
            bindProductStepper(
                inventoryViewModel = inventoryViewModel,
                stepperType = stepperType,
                productInventoryViewListener = productInventoryViewListener
            )
        } else if (inventoryViewModel.shouldDisplaySecondaryButton()) {
            bindSecondaryButton(
                inventoryViewModel = inventoryViewModel,
                productInventoryViewListener = productInventoryViewListener
            )
        }
    }

    private fun bindSecondaryButton(
        inventoryViewModel: ProductInventoryViewModel,
        productInventoryViewListener: ProductInventoryViewListener
    ) {
        showSecondaryButton()
        (findViewById<KdsStatefulButton>(R.id.productSecondaryButton)).kdsButtonText = (
            getSecondaryButtonText(inventoryViewModel)
        )
        registerSecondaryButtonListener(inventoryViewModel, productInventoryViewListener)
    }

    private fun bindProductStepper(
        inventoryViewModel: ProductInventoryViewModel,
        stepperType: StepperType,
        productInventoryViewListener: ProductInventoryViewListener
    ) {
        showStepper()
        bindQuantity(
            inventoryViewModel = inventoryViewModel,
            stepperType = stepperType
        )
        registerStepperListener(
            inventoryViewModel = inventoryViewModel,
            productInventoryViewListener = productInventoryViewListener
        )
    }

    private fun registerStepperListener(
        inventoryViewModel: ProductInventoryViewModel,
        productInventoryViewListener: ProductInventoryViewListener
    ) {
        findViewById<KdsStepper>(R.id.productStepper).registerListener(
            object : KdsStepper.Listener {
                override fun onQuantityChange(
                    quantity: Int,
                    stepperAction: KdsStepper.StepperAction
                ) {
                    // Every change is reported. The action is mapped per effective inventory kind,
                    // and the modality becomes the single available fulfilment option when there
                    // is exactly one.
                    productInventoryViewListener.onStepperAction(
                        quantity = quantity,
                        action = inventoryViewModel.getProductAction(stepperAction),
                        modalityType = inventoryViewModel.getSingleFulfilmentOptionThatIsAvailable()
                    )
                    // The flag is true only for CART or ORDER; the alert fires on exact equality,
                    // e.g. max 10 and quantity 10, not at 9.
                    if (inventoryViewModel.shouldShowMaxQuantityAlert) {
                        if (findViewById<KdsStepper>(R.id.productStepper).getMaxQuantity() == quantity) {
                            productInventoryViewListener.onStepperMaxQuantityReached()
                        }
                    }
                    // The LIST label is rebuilt after each change so it can switch to the limit
                    // text once the quantity reaches the max; CART and ORDER labels are set only
                    // in bindQuantity.
                    if (inventoryViewModel.inventoryTypeBasedOnModality == InventoryType.LIST) {
                        findViewById<KdsStepper>(R.id.productStepper).setQuantityText(
                            getQuantityText(
                                inventoryViewModel.inventoryTypeBasedOnModality,
                                quantity = findViewById<KdsStepper>(R.id.productStepper).getQuantity(),
                                maxQuantity = findViewById<KdsStepper>(R.id.productStepper).getMaxQuantity()
                            )
                        )
                    }
                }
            }
        )
    }

    private fun registerSecondaryButtonListener(
        inventoryViewModel: ProductInventoryViewModel,
        productInventoryViewListener: ProductInventoryViewListener
    ) {
        // The branch is evaluated on each click against the view model captured at bind, in the
        // same order getSecondaryButtonText used for the label.
        findViewById<KdsStatefulButton>(R.id.productSecondaryButton).setOnClickListener {
            if (inventoryViewModel.shouldDisplayWaysToBuy()) {
                productInventoryViewListener.onWaysToBuyAction()
            } else if (inventoryViewModel.shouldDisplayTotalCartQuantity()) {
                productInventoryViewListener.onTotalCartQuantityAction()
            }
        }
    }

    private fun bindQuantity(
        inventoryViewModel: ProductInventoryViewModel,
        stepperType: StepperType
    ) {
        val inventoryType = inventoryViewModel.inventoryTypeBasedOnModality
        (findViewById<KdsStepper>(R.id.productStepper)).apply {
            // The button text depends on the effective kind and, for CART and ORDER, on the
            // minimum order quantity.
            this.setButtonText(
                getButtonTextForStepper(
                    inventoryType = inventoryType,
                    minQuantity = inventoryViewModel.minQuantity
                )
            )
            // Bounds are applied before the current quantity; for LIST they are always 1 and 999.
            this.setFirstQuantity(inventoryViewModel.minQuantity)
            this.setMaxQuantity(inventoryViewModel.maxQuantity)
            this.setQuantity(inventoryViewModel.quantity)
            // COMPACT steppers get no quantity label from this method.
            if (stepperType != StepperType.COMPACT) {
                // With a subcom limit on CART or ORDER, the label shows the max, e.g. max 6 gives
                // the limit text formatted with 6. Otherwise the label comes from getQuantityText,
                // using values read back from the stepper after setQuantity.
                this.setQuantityText(
                    if (inventoryViewModel.shouldDisplayLimitInStepper())
                        getStepperLimitText(inventoryViewModel.maxQuantity)
                    else
                        getQuantityText(
                            inventoryType = inventoryType,
                            quantity = this.getQuantity(),
                            maxQuantity = this.getMaxQuantity()
                        )
                )
            }
        }
    }

    private fun getButtonTextForStepper(
        inventoryType: InventoryType,
        minQuantity: Int
    ): String {
        return when (inventoryType) {
            // CART and ORDER texts may embed the minimum, while LIST always uses the plain
            // add-to-list text.
            InventoryType.CART, InventoryType.ORDER ->
                getButtonTextWithMinOrderQuantity(inventoryType, minQuantity)
            InventoryType.LIST -> context.getString(R.string.common_add_to_list)
        }
    }

    private fun getButtonTextWithMinOrderQuantity(
        inventoryType: InventoryType,
        minOrderQuantity: Int
    ): String {
        // ORDER picks the order strings; any other kind, which here can only be CART, picks the
        // cart strings.
        val (textRes, fallbackTextRes) = when (inventoryType) {
            InventoryType.ORDER -> {
                Pair(R.string.add_items_with_quantity_to_order, R.string.common_add_to_order)
            }
            else -> {
                Pair(R.string.add_repurchase_regulars_to_cart, R.string.add_to_cart)
            }
        }
        // A minimum of 2 or more is formatted into the text, e.g. 3 gives the quantity-bearing
        // string; 1, 0 or a negative value uses the fallback, which has no number.
        return if (minOrderQuantity > 1) {
            context.getString(textRes, minOrderQuantity)
        } else {
            context.getString(fallbackTextRes)
        }
    }

    fun getQuantityText(
        inventoryType: InventoryType,
        quantity: Int,
        maxQuantity: Int
    ): String {
        // For LIST, a quantity at or above the max swaps to the limit text, e.g. 999 of 999. CART
        // and ORDER ignore both numbers.
        return when (inventoryType) {
            InventoryType.LIST -> {
                if (quantity >= maxQuantity)
                    context.getString(
                        R.string.product_card_subcom_max_quantity_limit_text,
                        maxQuantity
                    )
                else context.getString(R.string.common_quantity_in_list)
            }
            InventoryType.CART -> context.getString(R.string.common_quantity_in_cart)
            InventoryType.ORDER -> context.getString(R.string.common_item_in_order)
        }
    }

    private fun getStepperLimitText(
        subcomMaxQtyLimit: Int
    ): String {
        // This uses the same string resource that getQuantityText uses for a LIST at its max.
        return context.getString(
            R.string.product_card_subcom_max_quantity_limit_text,
            subcomMaxQtyLimit
        )
    }

    /**
     * Changes only the stepper's max, not the view model's maxQuantity, so the next bind puts the
     * view model's value back.
     */
    fun setMaxQuantity(maxQty: Int) {
        findViewById<KdsStepper>(R.id.productStepper).setMaxQuantity(maxQty)
    }

    private fun getSecondaryButtonText(
        inventoryViewModel: ProductInventoryViewModel,
    ): String {
        // The ways-to-buy text takes precedence over the total count, matching the click handler's
        // order.
        val isWaysToBuyShown: Boolean = inventoryViewModel.shouldDisplayWaysToBuy()
        val isTotalQuantityInCartShown: Boolean =
            inventoryViewModel.shouldDisplayTotalCartQuantity()
        val totalQuantityInCart = inventoryViewModel.totalCartQuantity()
        return if (isWaysToBuyShown) {
            context.getString(R.string.common_ways_to_buy)
        } else if (isTotalQuantityInCartShown) {
            context.getString(R.string.product_card_total_cart_quantity_text, totalQuantityInCart)
        } else ""
    }

    private fun showStepper() {
        findViewById<KdsStepper>(R.id.productStepper).visibility = View.VISIBLE
    }

    private fun showSecondaryButton() {
        findViewById<KdsStatefulButton>(R.id.productSecondaryButton).visibility = View.VISIBLE
    }

    /**
     * The flag is inverted: true disables the stepper, and visibility is left as it is.
     */
    fun disableStepper(disable: Boolean) {
        findViewById<KdsStepper>(R.id.productStepper).isEnabled = !disable
    }

    private fun hideStepper() {
        findViewById<KdsStepper>(R.id.productStepper).visibility = View.GONE
    }

    private fun hideSecondaryButton() {
        findViewById<KdsStatefulButton>(R.id.productSecondaryButton).visibility = View.GONE
    }

    private fun hideAll() {
        hideSecondaryButton()
        hideStepper()
    }

    /**
     * The host supplies these callbacks to bind. onStepperAction fires on every stepper change,
     * and the other three fire only under the view model conditions checked in this class.
     */
    interface ProductInventoryViewListener {
        fun onStepperAction(quantity: Int, action: ItemAction, modalityType: ModalityType)

        fun onStepperMaxQuantityReached()

        fun onWaysToBuyAction()

        fun onTotalCartQuantityAction()
    }
}
