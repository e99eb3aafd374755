/*
 * Reads the current colors, absolute colors and typography from their composition locals; each
 * getter works only inside composable code.
 */
package com.taltelin.design.compose_theme_adapter

import androidx.compose.runtime.Composable

object KdsTheme {
    val colors: KdsColors
        @Composable
        get() = LocalKdsColors.current

    val colorsAbsolute: AbsoluteColors
        @Composable
        get() = LocalAbsoluteColors.current

    val typography: KdsTypography
        @Composable
        get() = LocalKdsTypography.current
}
