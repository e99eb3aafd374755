/*
 * Full-span zero-state row for the qualifying product list that displays a message chosen by the
 * caller.
 */
package com.taltelin.mobile.coupon.details.view.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.taltelin.design.extensions.inflate
import com.taltelin.mobile.R
import com.taltelin.mobile.components.view.viewholder.AbstractFullSpanViewHolder

class QualifyingProductNoUpcsViewHolder : AbstractFullSpanViewHolder {

    constructor(view: View) : super(view)

    constructor(
        parent: ViewGroup,
        @LayoutRes layoutId: Int = R.layout.coupon_detail_qfp_zero_state
    ) : this(parent.inflate(layoutId))

    /**
     * Takes a string resource id, not text. The base bind runs first, and then the message is set
     * on the empty-state TextView.
     */
    fun bind(@StringRes text: Int) {
        super.bind()
        itemView.findViewById<TextView>(R.id.coupon_detail_empty).setText(text)
    }
}
