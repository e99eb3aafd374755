package com.taltelin.mobile.components.view.viewholder

import android.view.View
import com.taltelin.mobile.ui.recyclerview.viewholder.AbstractViewHolder

/**
 * A base view holder class that returns [View]s that will take up an entire span of a
 * RecyclerView when a GridLayoutManager is used.
 * This view holder always spans the full width of a RecyclerView regardless of whether the
 * application uses a Grid or Linear Layout Manager.
 */
abstract class AbstractFullSpanViewHolder(view: View) : AbstractViewHolder(view, isFullSpan = true)
