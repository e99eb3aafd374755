package com.taltelin.mobile.savings.common.view.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.taltelin.design.components.KdsStatefulButton
import com.taltelin.mobile.R
import com.taltelin.mobile.components.view.viewholder.AbstractFullSpanViewHolder
import com.taltelin.mobile.ui.extensions.inflate

/**
 * A full-span row shown when savings content fails to load, offering a refresh button.
 */
class SavingsErrorViewHolder(view: View) : AbstractFullSpanViewHolder(view) {

    /**
     * Inflate the view using context of the passed through view group
     */
    constructor(
        parent: ViewGroup,
        @LayoutRes
        layout: Int = R.layout.savings_center_carousel_error_state
    ) : this(parent.inflate(layout))

    /**
     * Refresh Button
     */
    private val refreshButton: KdsStatefulButton = itemView.findViewById(R.id.coupon_button_refresh)

    /**
     * Binds the refresh click action and the loading state of the refresh button
     */
    open fun bind(
        actionListener: SavingsErrorActionListener,
        isLoading: Boolean = false
    ) {
        // Runs the base class binding before the refresh listener and loading state are set.
        super.bind()

        refreshButton.setOnClickListener {
            // adapterPosition is read when the click happens, so the listener receives the row's
            // current position, not the one it had at bind time.
            actionListener.onRefreshClicked(adapterPosition)
        }
        // The loading state is set on every bind, so a recycled holder does not keep a previous
        // spinner.
        refreshButton.isLoading = isLoading
    }

    /**
     * The savings error listener interface
     */
    interface SavingsErrorActionListener {
        /**
        * Function to be overriden by the action handler when the refresh button is clicked
        * @param position The current adapter position for the item
        */
        fun onRefreshClicked(position: Int) {
            // No-op by default
            return
        }
    }
}
