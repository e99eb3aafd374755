/*
 * Holds a search-results row whose bind does nothing, so the row shows only what its layout
 * inflates.
 */
package com.taltelin.mobile.circular.view.adapter.holder

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
class WeeklyAdSearchResultsViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    fun bind() {
    }
}
