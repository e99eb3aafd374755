/*
 * Binds a fixed list of review items, each paired with its warning text, to item cards. Every bind
 * sets each field and toggles each optional container, so a recycled card never keeps a part from
 * the item it showed before. The list is taken once at construction and cannot be replaced
 * afterwards.
 */
package com.taltelin.mobile.checkout.ui.checkoutitemreview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.checkout.ui.orderreview.ordersummaryreview.OrderReviewViewModel.ReviewItem
import com.taltelin.mobile.databinding.CheckoutItemReviewProductViewBinding

/**
 * One card per item of the order: its warning, whether substitutes are allowed, its special
 * instructions and its SNAP/EBT eligibility, each part shown only when the item has it.
 */
class CheckoutItemReviewAdapter(
    private val items: List<ReviewItem>
) : RecyclerView.Adapter<CheckoutItemReviewAdapter.ViewHolder>() {

    class ViewHolder(val binding: CheckoutItemReviewProductViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        CheckoutItemReviewProductViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // ReviewItem destructures into the item and its warning, in that order.
        val (item, warning) = items[position]
        holder.binding.apply {
            // The whole card is announced by its item description for accessibility.
            root.contentDescription = item.description
            root.findViewById<TextView>(R.id.checkout_item_description).text = item.description
            prop65Warning.text = warning
            // A null or empty warning hides the warning container. A warning of only spaces still
            // shows it.
            prop65Container.visibility = visibleIf(!warning.isNullOrEmpty())
            // The label is set even when its row is hidden: false gives the no-substitutes text,
            // and null hides the row altogether.
            checkoutItemSubstitutionsAllowed.setText(
                if (item.allowSubstitutes == true) R.string.allow_substitutes else R.string.co14a_no_substitutes
            )
            allowSubsContainer.visibility = visibleIf(item.allowSubstitutes != null)
            checkoutItemSpecialInstructions.text = item.specialInstructions
            // Blank instructions, meaning only whitespace, also hide the container, unlike the
            // warning, which is hidden only when null or empty.
            specialInstructionsContainer.visibility = visibleIf(!item.specialInstructions.isNullOrBlank())
            checkoutItemEbtText.setText(R.string.product9_snap_ebt_short)
            // ebtItem is nullable, and only true shows the row.
            ebtItemContainer.visibility = visibleIf(item.ebtItem == true)
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden parts take no space in the card.
     */
    private fun visibleIf(shown: Boolean) = if (shown) android.view.View.VISIBLE else android.view.View.GONE
}
