package com.taltelin.mobile.coupon.list.view.viewholder

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.taltelin.mobile.R
import com.taltelin.mobile.components.view.viewholder.AbstractFullSpanViewHolder
import com.taltelin.mobile.ui.extensions.setText

/**
 * Loading View Holder. Displays a textual description that is
 * based on a resource id passed in at bind time.
 */
class LoadingViewHolder(view: View) : AbstractFullSpanViewHolder(view) {

    /**
     * Binds this view with the string resource id whose result will be effected in the display
     * of "Loading %s"
     */
    fun bind(@StringRes displayRes: Int) {
        super.bind()
        // The resolved display string fills the loading template, so passing R.string.coupons
        // yields the template with that word substituted.
        itemView.findViewById<TextView>(R.id.txt_loading).setText(
            R.string.common_loading_template,
            itemView.context.getString(displayRes)
        )
    }

    // Bind a default value (coupons) to this ViewHolder
    // if one isn't provided
    override fun bind() {
        // Overriding the no-argument bind means any caller of the base bind still gets loading
        // text instead of a blank TextView.
        bind(R.string.coupons)
    }
}
