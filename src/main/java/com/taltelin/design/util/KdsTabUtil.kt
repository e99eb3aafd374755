/*
 * Applies one of three preset color schemes to a TabLayout, with each branch setting the
 * selected-indicator color and a tab text color state list; only the inverse style also sets
 * elevation, and only the on-color style clears the background.
 */
package com.taltelin.design.util

import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.taltelin.design.R
import com.taltelin.design.extensions.getColorStateListSafely
import com.taltelin.design.extensions.resolveColorAttribute

/**
 * Sets the UI of the current TabLayout using the given [KdsTabStyles]
 *
 * @param styles: KdsTabStyles
 */
fun TabLayout.setStyle(styles: KdsTabStyles) {
    when (styles) {
        KdsTabStyles.TAB_PRIMARY -> {
            setBackgroundColor(context.resolveColorAttribute(R.attr.appBarBackground))
            setSelectedTabIndicatorColor(context.resolveColorAttribute(R.attr.inkInverse))
            setTabTextColors(context.getColorStateListSafely(R.color.kds_tabs_color_selector))
        }

        KdsTabStyles.TAB_INVERSE -> {
            setBackgroundColor(context.resolveColorAttribute(R.attr.surfaceContentBackground))
            setSelectedTabIndicatorColor(context.resolveColorAttribute(R.attr.inkAction))
            setTabTextColors(context.getColorStateListSafely(R.color.kds_tabs_color_selector_inverse))
            // The other styles never touch elevation, so switching away from TAB_INVERSE keeps
            // this value.
            elevation = context.resources.getDimension(R.dimen.kds_elevation_0)
        }

        KdsTabStyles.TAB_ON_COLOR_BACKGROUND -> {
            this.background = null // Remove the background so the parent's background shows through
            // Unlike the other two styles, the indicator color comes from a fixed color resource
            // rather than a theme attribute.
            setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.kds_ink_color_white))
            setTabTextColors(context.getColorStateListSafely(R.color.kds_tabs_color_selector_on_color_background))
        }
    }
}
