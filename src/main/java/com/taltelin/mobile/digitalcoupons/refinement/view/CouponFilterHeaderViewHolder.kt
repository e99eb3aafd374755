/*
 * Binds the header shown above the filter rows: it gives the sort-by list a new CouponSortAdapter
 * holding the current option and listener, then sets up the redeemed-coupons checkbox and its
 * divider. The checkbox and divider are visible only when both isRedeemedCouponsToggleEnabled and
 * shouldShowRedeemedCouponsFilter are true. When the toggle is enabled, the checkbox label carries
 * the redeemed count and its changes are forwarded to the optional checkChangeListener.
 */
package com.taltelin.mobile.digitalcoupons.refinement.view

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.R

class CouponFilterHeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    fun bind(
        selectedOption: Int,
        listener: CouponSortAdapter.CouponSortOptionChangeListener,
        shouldShowRedeemedCouponsFilter: Boolean,
        redeemedCouponCount: Int,
        checkChangeListener: CompoundButton.OnCheckedChangeListener?,
        isRedeemedCouponsCbChecked: Boolean,
        isRedeemedCouponsToggleEnabled: Boolean
    ) {
        // A new adapter is built on every bind, so the sort list always starts from the
        // selectedOption passed in.
        view.findViewById<RecyclerView>(R.id.sortByList).adapter = CouponSortAdapter(
            view.context,
            selectedOption,
            listener
        )
        if (isRedeemedCouponsToggleEnabled) {
            view.findViewById<CheckBox>(R.id.redeemed_coupons_cb).visibility =
                if (shouldShowRedeemedCouponsFilter) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.filter_by_divider).visibility =
                if (shouldShowRedeemedCouponsFilter) View.VISIBLE else View.GONE
            // The listener is dropped before the stored checked state is restored, so the restore
            // itself is not forwarded to checkChangeListener as a user change.
            view.findViewById<CheckBox>(R.id.redeemed_coupons_cb).setOnCheckedChangeListener(null)
            view.findViewById<CheckBox>(R.id.redeemed_coupons_cb).isChecked = isRedeemedCouponsCbChecked
            view.findViewById<CheckBox>(R.id.redeemed_coupons_cb).text =
                view.context.getString(
                    com.taltelin.mobile.digitalcoupons.R.string.redeemed_coupons_and_count,
                    redeemedCouponCount.toString()
                )
            // The forwarded button is the checkbox looked up again by id. When checkChangeListener
            // is null, a tap only changes the box.
            view.findViewById<CheckBox>(R.id.redeemed_coupons_cb).setOnCheckedChangeListener { _, isChecked ->
                checkChangeListener?.onCheckedChanged(
                    view.findViewById<CheckBox>(
                        R.id.redeemed_coupons_cb
                    ),
                    isChecked
                )
            }
        } else {
            // With the toggle disabled, both views are hidden whatever
            // shouldShowRedeemedCouponsFilter says, and the label and checked state are left as
            // they were.
            view.findViewById<CheckBox>(R.id.redeemed_coupons_cb).visibility = View.GONE
            view.findViewById<View>(R.id.filter_by_divider).visibility = View.GONE
        }
    }
}
