/*
 * Shows a category title at the top of a section; bind makes the title visible with the section's
 * name, while hide collapses it.
 */
package com.taltelin.mobile.circular.view.adapter.holder

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.circular.model.WeeklyAdAdapterSection

@StabilityInferred(parameters = 0)
class WeeklyAdSectionHeaderViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.weekly_ad_item_section_title)

    fun bind(category: WeeklyAdAdapterSection) {
        // Visibility is reset here because a recycled view may have been hidden by an earlier hide
        // call.
        titleView.visible()
        titleView.text = category.categoryName
    }

    fun hide() {
        titleView.gone()
    }
}
