package com.taltelin.design.util

/**
 * Picks the colour scheme applied by TabLayout.setStyle.
 */
enum class KdsTabStyles {
    /**
     * Sets the TabLayout with the standard Primary based tab styling using appBarBackground as the background tab color
     */
    TAB_PRIMARY,

    /**
     * Sets the TabLayout with the inverse tab styling using surfaceContentBackground as the background tab color
     */
    TAB_INVERSE,

    /**
     * Sets the TabLayout with the appropriate style for backgrounds that have colors different
     * than body_content and surfaceContentBackground
     */
    TAB_ON_COLOR_BACKGROUND
}
