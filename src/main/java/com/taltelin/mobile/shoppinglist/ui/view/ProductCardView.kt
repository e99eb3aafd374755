/*
 * Fills a product list cell with the product's image, coupon and savings tags, price and a
 * quantity stepper. Stepper changes are forwarded to the increment or decrement callback given to
 * setView, and the stepper's status text is rebuilt from the new quantity. That text is either a
 * limit message, once the quantity reaches the maximum of 999, or a saved message.
 */
package com.taltelin.mobile.shoppinglist.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltelin.design.components.KdsStepper
import com.taltelin.mobile.commons.domains.DisplayTag
import com.taltelin.mobile.commons.viewmodel.ProductViewModel
import com.taltelin.mobile.components.product_price.ProductPriceViewModel
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.databinding.ProductCellListBinding
import com.taltelin.mobile.ui.extensions.loadImage

class ProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    val binding: ProductCellListBinding = ProductCellListBinding.inflate(LayoutInflater.from(context), this, true)

    fun setView(
        productViewModel: ProductViewModel,
        incrementQuantity: () -> Unit,
        decrementQuantity: () -> Unit
    ) {
        with(binding) {
            listItemImage.loadImage(productViewModel.primaryThumbnailUrl)
            // Tags are set before the price and stepper are bound.
            setTags(productViewModel)
            priceView.bindPrice(ProductPriceViewModel(productViewModel.priceModel))
            quantityStepper.apply {
                setQuantity(productViewModel.listQuantity)
                setButtonText(root.resources.getString(R.string.common_add_to_list))
                // The initial status text uses the same rule as later stepper changes, so the cell
                // shows the limit message when the list quantity is already at the maximum.
                setQuantityText(
                    getQuantityText(productViewModel.listQuantity)
                )
                // The listener closes over this call's actions; registerListener replaces any
                // listener an earlier setView call registered.
                registerListener(
                    object  : KdsStepper.Listener {
                        override fun onQuantityChange(
                            quantity: Int,
                            stepperAction: KdsStepper.StepperAction
                        ) {
                            // Actions other than increment and decrement fire no callback, but the
                            // status text below is still refreshed.
                            when (stepperAction) {
                                KdsStepper.StepperAction.INCREMENT -> incrementQuantity.invoke()
                                KdsStepper.StepperAction.DECREMENT -> decrementQuantity.invoke()
                                else -> {}
                            }
                            // The quantity reported by the stepper is used here, not
                            // productViewModel.listQuantity, which still holds the value from when
                            // setView was called.
                            quantityStepper.setQuantityText(getQuantityText(quantity))
                        }
                    }
                )
            }
        }
    }

    /**
     * For example, 999 or 1000 gives the limit string formatted with 999, while 998 gives the
     * saved string.
     */
    internal fun getQuantityText(quantity: Int) =
        if (quantity >= MAX_LIST_QTY) {
            resources.getString(
                R.string.product_card_subcom_max_quantity_limit_text,
                MAX_LIST_QTY
            )
        } else {
            resources.getString(R.string.saved)
        }

    private fun setTags(productViewModel: ProductViewModel) {
        with(binding) {
            // Both tags are hidden first, so tags from an earlier setView call don't linger when
            // the new product has none.
            couponTag.visibility = View.GONE
            saveTag.visibility = View.GONE
            // A null tag list leaves both tags hidden, and only tags whose pc flag is true are
            // considered.
            productViewModel.couponAndDisplayTag?.asSequence()
                ?.filter { it.pc }
                ?.forEach { coupon ->
                    when (coupon.style) {
                        // If several tags map to the same view, the last one wins because each
                        // call overwrites that view's text.
                        DisplayTag.Style.GREEN -> showCouponTag(coupon.text)
                        DisplayTag.Style.PURPLE,
                        DisplayTag.Style.BLUE -> showSavingsTag(coupon.text)

                        else -> {}
                    }
                }
        }
    }

    private fun showSavingsTag(displayText: String) {
        with(binding.saveTag) {
            visibility = View.VISIBLE
            text = displayText
            // The visible text doubles as the accessibility label.
            contentDescription = displayText
        }
    }

    private fun showCouponTag(displayText: String) {
        with(binding.couponTag) {
            visibility = View.VISIBLE
            text = displayText
            contentDescription = displayText
        }
    }

    companion object {
        private const val MAX_LIST_QTY = 999
    }
}
