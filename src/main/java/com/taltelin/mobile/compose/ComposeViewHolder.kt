/*
 * Base RecyclerView holder whose item view is a ComposeView, with its composition freed on recycle
 * or lifecycle destruction.
 */
package com.taltelin.mobile.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

abstract class ComposeViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
  init {
    composeView.setViewCompositionStrategy(
      ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    )
  }

  /**
   * This is not a RecyclerView callback, so the adapter has to call it from its own recycle hook.
   */
  fun onViewRecycled() {
    composeView.disposeComposition()
  }
}
