/*
 * Builds the product rows for a free-form list item, one horizontal row per CartProduct with its
 * title and a cart stepper. The host may hand in a FreeformSimilarItemsBinding first through
 * setBinding. bindSimilarItemsView then fills that binding's container, or this view itself when
 * no binding was set, and can be called again to replace the rows. Stepper taps go back to the
 * caller's callback together with the product's position in the list.
 */
package com.taltelin.mobile.search.view.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.taltelin.design.components.KdsStepper
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.databinding.FreeformSimilarItemsBinding

/**
 * The products found for a free-form list item: one row a product, its title beside a cart stepper
 * that reports each step as a cart [ItemAction] for the product's position.
 */
class SimilarItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setBinding is called; while it is null, the rows are added to this view
     * itself.
     */
    private var binding: FreeformSimilarItemsBinding? = null

    init {
        // Stacks the rows top to bottom when they are added to this view rather than to a
        // binding's container.
        orientation = VERTICAL
    }

    fun setBinding(binding: FreeformSimilarItemsBinding) {
        this.binding = binding
    }

    fun bindSimilarItemsView(
        similarItems: List<CartProduct>,
        selectedModality: ModalityType,
        onItemAction: (position: Int, cartProduct: CartProduct, itemAction: ItemAction) -> Unit
    ) {
        val container = binding?.similarItemsView ?: this
        // Clears the previous rows first, so binding again replaces the list instead of appending
        // a second copy.
        container.removeAllViews()
        similarItems.forEachIndexed { position, cartProduct ->
            val row = LinearLayout(context).apply { orientation = HORIZONTAL }
            row.addView(
                TextView(context).apply {
                    // Shows the title for the selected modality.
                    text = cartProduct.getProductViewModel(selectedModality).displayTitle
                },
                LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            )
            row.addView(
                KdsStepper(context).apply {
                    setButtonText(resources.getString(R.string.add_to_cart))
                    // The stepper starts at the product's cart quantity for the selected modality.
                    setQuantity(cartProduct.getCartQuantity(selectedModality))
                    registerListener(object : KdsStepper.Listener {
                        override fun onQuantityChange(quantity: Int, stepperAction: KdsStepper.StepperAction) {
                            // The position and product are captured per row. Only the stepper
                            // action, mapped to an ItemAction, is reported.
                            onItemAction(position, cartProduct, ItemAction.fromCartStepperAction(stepperAction))
                        }
                    })
                }
            )
            container.addView(row)
        }
    }
}
