/*
 * Callback receiving the tapped thumbnail view and its adapter position.
 */
package com.taltelin.design.util.animation

import android.view.View

interface RecyclerViewItemClickListener {
    fun recyclerViewItemClicked(v: View, position: Int)
}
