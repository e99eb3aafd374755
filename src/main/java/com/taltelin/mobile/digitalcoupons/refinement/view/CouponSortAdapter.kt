/*
 * Shows each label of Coupon.COUPON_SORT_OPTIONS_LABEL as a row with a radio button, an icon
 * background and a colored label, and reports taps to a CouponSortOptionChangeListener. The
 * adapter keeps the chosen index in selectedOption. onBindViewHolder compares each position with
 * it to pick the selected or plain drawable, the text color and the content description. A tap
 * stores the new index, rebinds every row so only one looks selected, and then tells the listener
 * the tapped position.
 */
package com.taltelin.mobile.digitalcoupons.refinement.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.R
import com.taltelin.mobile.digitalcoupons.domain.Coupon

/**
 * Adapter that displays the coupon sort options
 */
class CouponSortAdapter(
    private val context: Context,
    private var selectedOption: Int,
    private var sortListener: CouponSortOptionChangeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Listener for changing sorting
     */
    interface CouponSortOptionChangeListener {
        /**
         * Receives the index into Coupon.COUPON_SORT_OPTIONS_LABEL of the tapped row, after the
         * adapter has already updated and redrawn its own selection.
         */
        fun onSortOptionChanged(selectedPosition: Int)
    }

    /**
    * Method that binds the data to the holder
    */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SortOptionViewHolder).apply {
            val isSelected = selectedOption == position
            val label = Coupon.COUPON_SORT_OPTIONS_LABEL[position]
            displaySortOption(holder, isSelected, label)
            displaySortText(holder, position, isSelected)
            attachClickListener(View.OnClickListener {
                // The selection is stored before the full rebind, so the rebind marks this row as
                // chosen and clears the previous one; the listener is called last.
                selectedOption = position
                notifyDataSetChanged()
                sortListener.onSortOptionChanged(position)
            })
        }
    }

    /**
     * Method that returns the number of items in the list
     */
    override fun getItemCount(): Int {
        // The row count follows the label list, so sortOptionDrawable must have an entry for each
        // label, or binding that row throws in displaySortOption.
        return Coupon.COUPON_SORT_OPTIONS_LABEL.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val sortView = LayoutInflater.from(parent.context)
            .inflate(R.layout.coupon_sort_option_row, parent, false)
        return SortOptionViewHolder(sortView)
    }

    /**
     * Holds the two drawable resource ids for one sort option, one for the selected state and one
     * for the plain state.
     */
    data class SortDrawables(val selectedDrawable: Int, val unSelectedDrawable: Int)

    /**
     * The map is keyed by label text, not position, and is built when the adapter is created, so
     * the label list needs at least five entries or construction throws.
     */
    private val sortOptionDrawable = hashMapOf(
        Coupon.COUPON_SORT_OPTIONS_LABEL[0] to
            SortDrawables(R.drawable.ic_sort_relevance_selected, R.drawable.ic_sort_relevance),
        Coupon.COUPON_SORT_OPTIONS_LABEL[1] to
            SortDrawables(R.drawable.ic_sort_expiration_selected, R.drawable.ic_sort_expiration),
        Coupon.COUPON_SORT_OPTIONS_LABEL[2] to
            SortDrawables(R.drawable.ic_sort_popularity_selected, R.drawable.ic_sort_popularity),
        Coupon.COUPON_SORT_OPTIONS_LABEL[3] to
            SortDrawables(R.drawable.ic_sort_value_selected, R.drawable.ic_sort_value),
        Coupon.COUPON_SORT_OPTIONS_LABEL[4] to
            SortDrawables(R.drawable.ic_sort_newest_selected, R.drawable.ic_sort_newest)
    )

    private fun displaySortOption(optionHolder: SortOptionViewHolder, isSelected: Boolean, sortOption: String) {
        optionHolder.radioButton.isChecked = isSelected
        /**
         * The !! throws a NullPointerException when sortOption has no map entry, and the plain
         * drawable is looked up even for the selected row.
         */
        val drawable: Int = sortOptionDrawable[sortOption]?.unSelectedDrawable!!
        if (isSelected) {
            val selectedDrawable = sortOptionDrawable[sortOption]?.selectedDrawable!!
            optionHolder.radioButton.setBackgroundResource(selectedDrawable)
        } else {
            optionHolder.radioButton.setBackgroundResource(drawable)
        }
    }

    private fun displaySortText(optionHolder: SortOptionViewHolder, position: Int, isSelected: Boolean) {
        optionHolder.sortLabel.text = Coupon.COUPON_SORT_OPTIONS_LABEL[position]
        // The "selected" prefix is added only to the description of the row that is the current
        // choice.
        optionHolder.sortLabel.contentDescription =
            (if (isSelected) context.getString(com.taltelin.mobile.digitalcoupons.R.string.selected) else "") + Coupon.COUPON_SORT_OPTIONS_LABEL[position]
        // The selected row's text uses the inkAction color attribute and every other row uses
        // inkSubdued, resolved against the adapter's context.
        val attrId = if (isSelected) com.taltelin.mobile.digitalcoupons.R.attr.inkAction else R.attr.inkSubdued
        optionHolder.sortLabel.setTextColor(context.resolveColorAttribute(attrId))
    }

    /**
     * Holds the label and radio button found in coupon_sort_option_row. The click listener is set
     * on the whole row view, not only on the radio button.
     */
    class SortOptionViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val sortLabel: TextView = view.findViewById(R.id.sortLabel)
        val radioButton: RadioButton = view.findViewById(R.id.sortSelection)

        fun attachClickListener(listener: View.OnClickListener) {
            view.setOnClickListener(listener)
        }
    }
}
