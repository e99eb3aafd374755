/*
 * Wraps a list row used as spacing; it holds no fields and binds nothing.
 */
package com.taltelin.mobile.circular.view.adapter.holder

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
class WeeklyAdSpaceViewHolder(
    view: View
) : RecyclerView.ViewHolder(view)
