package com.taltelin.mobile.espot.view.viewholder

import android.view.View
import com.taltelin.mobile.ui.recyclerview.viewholder.AbstractViewHolder

/**
 * Abstracts away common elements between espot viewholders.
 */
abstract class AbstractEspotViewHolder(
    view: View,
    isFullSpan: Boolean
) : AbstractViewHolder(view, isFullSpan), EspotViewHolder
