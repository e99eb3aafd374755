package com.taltelin.mobile.coupon.list.view.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.taltelin.mobile.R
import com.taltelin.mobile.components.view.viewholder.AbstractFullSpanViewHolder

/**
 * A RecyclerView ViewHolder that is used to display a Zero State view.
 */
class CouponZeroStateViewHolder(view: View) : AbstractFullSpanViewHolder(view) {

    /**
     * Populate the view with the zero state text and image if it needs to be visible.
     *
     * @param zeroStateText the zero state text.
     * @param icon - resource id for icon. If null, icon will be hidden and unused
     */
    fun bind(
        zeroStateText: String,
        @DrawableRes icon: Int? = R.drawable.kds_icons_coupons
    ) {
        super.bind()
        // The text is always set, so a recycled holder never shows text left over from an earlier
        // bind.
        itemView.findViewById<TextView>(R.id.coupons_list_empty_text).text = zeroStateText
        // Visibility is set on every bind, not only when an icon is given, so a holder reused
        // after a null icon becomes visible again when one is passed.
        itemView.findViewById<ImageView>(R.id.coupons_list_empty_image).visibility =
            icon?.let { View.VISIBLE } ?: View.GONE
        // A null icon skips setImageResource, leaving whatever drawable was last set on the now
        // hidden view.
        icon?.let { itemView.findViewById<ImageView>(R.id.coupons_list_empty_image).setImageResource(it) }
    }

    /**
     * Populate the view with the zero state text and image if it needs to be visible.
     *
     * @param zeroStateText the zero state text.
     * @param icon - resource id for icon. If null, icon will be hidden and unused
     */
    fun bind(
        @StringRes zeroStateText: Int = R.string.coupons_no_all_filter_results,
        @DrawableRes icon: Int? = R.drawable.kds_icons_coupons
    ) {
        // Resolving the string resource and delegating keeps both overloads on one binding path,
        // so the base bind and visibility rules apply the same way.
        itemView.context.getString(zeroStateText).also {
            bind(it, icon)
        }
    }
}
