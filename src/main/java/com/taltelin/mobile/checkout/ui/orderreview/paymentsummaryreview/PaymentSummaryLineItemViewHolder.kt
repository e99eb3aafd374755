/*
 * Binds one payment summary row in a recycled list. bind writes the description and amount, makes
 * both visible and clears any click listener, then hands off by line type to one private handler.
 * Each handler sets the text appearance, color, weight and visibility of the border, dropdown and
 * struck-through amount for that row. Text appearance is applied before color and bold because a
 * style can overwrite both. Coupon and promo rows report taps through ExpandListener, and their
 * expanded state arrives in a later bind through lineItem.expanded.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.invisible
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.checkout.R
import com.taltelin.mobile.databinding.PaymentSummaryLineItemBinding

/**
 *  This class takes care of displaying the rows in the payment summary adapter.. Each row is its own custom row
 *  with it's own formatting. This ViewHolder takes care of translating the Line Item into something the
 *  UI can interpret and display with the correct formatting
 */
class PaymentSummaryLineItemViewHolder(
    val binding: PaymentSummaryLineItemBinding,
    private val expandListener: ExpandListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Parsing a Line Item into the correct layout
     * @param lineItem lineItem from the adapter
     */
    fun bind(lineItem: PaymentSummaryLineItem) {
        with(binding) {
            lineItemDescription.text = lineItem.description
            lineItemAmount.text = lineItem.amount
            // Both texts are made visible first because an expanded coupon or promo row hides the
            // amount, and a recycled holder would otherwise keep it hidden.
            lineItemAmount.visible()
            lineItemDescription.visible()
            root.setOnClickListener(null)
            // TOTAL and EBT_TOTAL draw the top divider and NON_EBT_TOTAL does not; any type not
            // listed here gets the generic inkDefault styling.
            when (lineItem.lineType) {
                LineType.TOTAL -> handleTotal()

                LineType.EBT_TOTAL -> handleTotal()

                LineType.NON_EBT_TOTAL -> handleTotal(false)

                LineType.PROMOS -> handleCouponsOrPromo(lineItem)

                LineType.FEE -> handleFee(lineItem)

                LineType.COUPONS -> handleCouponsOrPromo(lineItem)

                // Gift cards use the generic layout and differ from the default branch only in the
                // inkPositive color.
                LineType.GIFT_CARDS -> handleGenericLine(
                    color = itemView.context.resolveColorAttribute(
                        R.attr.inkPositive
                    )
                )

                LineType.REMAINING_BALANCE -> handleRemainingBalance()

                else -> handleGenericLine(color = itemView.context.resolveColorAttribute(R.attr.inkDefault))
            }
        }
    }

    /**
     * Styles a plain BodySmall row in the given color, with no border, dropdown or original
     * amount.
     */
    private fun handleGenericLine(color: Int) {
        with(binding) {
            lineItemOriginalAmount.gone()
            lineItemTopBorder.gone()
            lineItemDropdown.invisible()
            TextViewCompat.setTextAppearance(
                lineItemDescription,
                R.style.Kds_TextView_BodySmall
            )
            TextViewCompat.setTextAppearance(
                lineItemAmount,
                R.style.Kds_TextView_BodySmall
            )
            // The color is set after setTextAppearance so the style's text color does not replace
            // it.
            lineItemDescription.setTextColor(color)
            lineItemAmount.setTextColor(color)
        }
    }

    private fun handleCouponsOrPromo(lineItem: PaymentSummaryLineItem) {
        with(binding) {
            lineItemOriginalAmount.gone()
            lineItemTopBorder.gone()

            TextViewCompat.setTextAppearance(
                lineItemDescription,
                R.style.Kds_TextView_BodySmall
            )

            TextViewCompat.setTextAppearance(
                lineItemAmount,
                R.style.Kds_TextView_BodySmall
            )
            // Bold is applied after the text appearance, which would otherwise reset the typeface.
            lineItemDescription.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            lineItemAmount.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            lineItemDescription.setTextColor(itemView.context.resolveColorAttribute(R.attr.inkAction))
            lineItemAmount.setTextColor(itemView.context.resolveColorAttribute(R.attr.inkAction))

            // A null expanded flag counts as collapsed, so the row shows a down chevron and keeps
            // its amount visible.
            if (lineItem.expanded == true) {
                lineItemDropdown.setImageResource(R.drawable.kds_icons_chevron_up)
                // While the row is expanded, its amount is hidden and only the description and up
                // chevron remain.
                lineItemAmount.gone()
            } else {
                lineItemDropdown.setImageResource(R.drawable.kds_icons_chevron_down)
                lineItemAmount.visible()
            }

            // Only coupon and promo rows set a click listener; bind clears it for every other
            // line type before the handlers run.
            root.setOnClickListener {
                // The row's own line type is passed back, so one listener can tell a PROMOS tap
                // from a COUPONS tap.
                expandListener.onExpandClicked(lineItem.lineType)
            }

            lineItemDropdown.visible()
            // The chevron is tinted inkAction to match the row's text.
            lineItemDropdown.setColorFilter(itemView.context.resolveColorAttribute(R.attr.inkAction))
        }
    }

    /**
     * Styles a fee row and, when the fee carries an adjusted line item, shows that item's amount
     * struck through beside the main amount.
     */
    private fun handleFee(fee: PaymentSummaryLineItem) {
        with(binding) {
            lineItemTopBorder.gone()
            lineItemDropdown.invisible()
            TextViewCompat.setTextAppearance(
                lineItemDescription,
                R.style.Kds_TextView_BodySmall
            )

            TextViewCompat.setTextAppearance(
                lineItemAmount,
                R.style.Kds_TextView_BodySmall
            )

            TextViewCompat.setTextAppearance(
                lineItemOriginalAmount,
                R.style.Kds_TextView_BodySmall
            )
            val adjustedLineItem = fee.adjustedLineItem
            // Example: a fee whose adjustedLineItem amount is present shows that amount with a
            // strike-through next to lineItemAmount; with no adjusted item, the extra text is
            // removed.
            if (adjustedLineItem != null) {
                lineItemOriginalAmount.apply {
                    // The flag is OR-ed in so any other paint flags on the view are kept.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    text = adjustedLineItem.amount
                }
                lineItemOriginalAmount.visible()
            } else {
                lineItemOriginalAmount.gone()
            }

            lineItemDescription.setTextColor(itemView.context.resolveColorAttribute(R.attr.inkDefault))
            lineItemAmount.setTextColor(itemView.context.resolveColorAttribute(R.attr.inkDefault))
            // All three texts use inkDefault, so a fee row is never tinted like a promo row.
            lineItemOriginalAmount.setTextColor(itemView.context.resolveColorAttribute(R.attr.inkDefault))
        }
    }

    /**
     * The remaining balance row hides the top border.
     */
    private fun handleRemainingBalance() {
        // Uses bold BodyMedium, which sits between the BodySmall body rows and the BodyLarge
        // totals.
        with(binding) {
            lineItemOriginalAmount.gone()
            lineItemTopBorder.gone()
            lineItemDropdown.invisible()
            TextViewCompat.setTextAppearance(
                lineItemDescription,
                R.style.Kds_TextView_BodyMedium
            )
            TextViewCompat.setTextAppearance(
                lineItemAmount,
                R.style.Kds_TextView_BodyMedium
            )

            lineItemDescription.setTextColor(itemView.context.resolveColorAttribute(R.attr.inkDefault))
            lineItemAmount.setTextColor(itemView.context.resolveColorAttribute(R.attr.inkDefault))

            lineItemDescription.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            lineItemAmount.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    /**
     * withDivider defaults to true, so handleTotal() shows the border and handleTotal(false)
     * removes it.
     */
    private fun handleTotal(withDivider: Boolean = true) {
        with(binding) {
            lineItemOriginalAmount.gone()
            // The visibility is set both ways because a recycled holder may still carry a visible
            // border from an earlier total row.
            lineItemTopBorder.visibility = if (withDivider) View.VISIBLE else View.GONE
            lineItemDropdown.invisible()
            TextViewCompat.setTextAppearance(
                lineItemDescription,
                R.style.Kds_TextView_BodyLarge
            )
            TextViewCompat.setTextAppearance(
                lineItemAmount,
                R.style.Kds_TextView_BodyLarge
            )

            lineItemDescription.setTextColor(itemView.context.resolveColorAttribute(R.attr.inkDefault))
            lineItemAmount.setTextColor(itemView.context.resolveColorAttribute(R.attr.inkDefault))

            lineItemDescription.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            lineItemAmount.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    /**
     * This is supplied at construction and called only from the click listener set on coupon and
     * promo rows.
     */
    interface ExpandListener {
        /**
         * Called when an expand line is clicked on.
         * @param type LineType
         */
        fun onExpandClicked(type: LineType)
    }
}
