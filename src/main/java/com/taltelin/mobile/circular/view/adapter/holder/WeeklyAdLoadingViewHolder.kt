/*
 * Shows a loading row in the list whose label reads a common loading message built for offers.
 */
package com.taltelin.mobile.circular.view.adapter.holder

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.ui.extensions.setText

@StabilityInferred(parameters = 0)
class WeeklyAdLoadingViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    fun bind() {
        // The view is looked up again on every bind rather than held in a field.
        val loadingMsg = itemView.findViewById<TextView>(R.id.txt_loading)
        loadingMsg.setText(R.string.common_loading_template, itemView.context.getString(R.string.offers))
    }
}
