/*
 * Shows one free-form cart item as a name plus a quantity stepper, and reports stepper changes to
 * the caller. The holder registers itself once as the stepper's listener. bindView stores the item
 * and pushes its list quantity into the stepper. Each quantity change is forwarded with the mapped
 * item action and the holder's adapter position.
 */
package com.taltelin.mobile.search.view.searchresult.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.design.components.KdsStepper
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.search.view.databinding.FreeformItemBinding

class FreeFormItemViewHolder(
    binding: FreeformItemBinding,
    private val onStepperClicked: (quantity: Int, action: ItemAction, index: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root), KdsStepper.Listener {
    private var freeFormItem: CartProduct? = null
    private val itemName = binding.itemName
    private val stepper = binding.kdsStepper

    init {
        stepper.registerListener(this)
    }

    fun bindView(freeFormItem: CartProduct) {
        this.freeFormItem = freeFormItem
        itemName.text = freeFormItem.title
        stepper.setQuantity(freeFormItem.listQuantity)
    }

    override fun onQuantityChange(quantity: Int, stepperAction: KdsStepper.StepperAction) {
        // adapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being removed or
        // laid out.
        onStepperClicked.invoke(quantity, ItemAction.fromListStepperAction(stepperAction), adapterPosition)
    }
}
