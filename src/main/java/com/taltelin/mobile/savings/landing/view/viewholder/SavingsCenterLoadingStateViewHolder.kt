package com.taltelin.mobile.savings.landing.view.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R

/**
 * A placeholder card shown in a savings center carousel while its items load.
 */
class SavingsCenterLoadingStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** The placeholder reads as loading to accessibility services. */
    fun bind() {
        val context = itemView.context
        itemView.contentDescription =
            context.getString(R.string.common_loading_template, context.getString(R.string.offers))
    }
}
