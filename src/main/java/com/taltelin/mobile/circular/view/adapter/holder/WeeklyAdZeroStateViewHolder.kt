/*
 * Wraps the list's zero-state row, whose content comes entirely from the inflated layout.
 */
package com.taltelin.mobile.circular.view.adapter.holder

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
class WeeklyAdZeroStateViewHolder(
    view: View
) : RecyclerView.ViewHolder(view)
