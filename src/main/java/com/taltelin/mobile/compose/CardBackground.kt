package com.taltelin.mobile.compose

import androidx.compose.ui.graphics.Color
import com.taltelin.design.compose_theme_adapter.KdsColors

/**
 * The colour of text drawn on a card's background: the theme's default ink, which stays readable
 * on the card surface in light and dark themes.
 */
fun getCardBackground(colors: KdsColors): Color = colors.inkDefault
