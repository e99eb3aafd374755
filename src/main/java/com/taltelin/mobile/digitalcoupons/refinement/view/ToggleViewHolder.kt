/*
 * Holds the SwitchCompat with id toggle_button, taken from a row whose only control is that
 * toggle, for the owning adapter to bind.
 */
package com.taltelin.mobile.digitalcoupons.refinement.view

import android.view.View

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.R

/**
 * View Holder for list item containing just toggle
 */
class ToggleViewHolder(
    toggleView: View
) : RecyclerView.ViewHolder(toggleView) {
    internal val toggleSwitch: SwitchCompat = toggleView.findViewById(R.id.toggle_button)
}
