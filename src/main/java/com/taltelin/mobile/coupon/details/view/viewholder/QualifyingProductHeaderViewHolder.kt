/*
 * Full-span header row for the qualifying product list that shows or hides its header text each
 * time it is bound.
 */
package com.taltelin.mobile.coupon.details.view.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.taltelin.design.extensions.inflate
import com.taltelin.mobile.R
import com.taltelin.mobile.components.view.viewholder.AbstractFullSpanViewHolder

/**
 * Header for the recycler view
*/
class QualifyingProductHeaderViewHolder : AbstractFullSpanViewHolder {
    /**
     * Item view associated with the holder
     */
    private var view : View

    /**
     * Whether or not to hide the subheader
     */
    private var hideView = false

    constructor(view: View) : super(view) {
        this.view = view
    }
    /**
     * Inflates the given layout, which defaults to the coupon details header, and records whether
     * the header text is hidden. The view-only constructor leaves the text shown.
     */
    constructor(
        parent: ViewGroup,
        @LayoutRes layoutId: Int = R.layout.coupon_detail_qfp_header,
        hideView: Boolean = false
    ) : this(parent.inflate(layoutId)) {
        this.hideView = hideView
    }

    /**
     * Visibility is reapplied on every bind, after the base bind has run.
     */
    override fun bind() {
        super.bind()
        val header = view.findViewById<TextView>(R.id.coupon_details_items_header)
        header.visibility = if (!hideView) View.VISIBLE else View.GONE
    }
}
