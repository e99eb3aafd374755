/*
 * Builds one default `KdsTypography` and maps its styles onto Material `Typography` slots for
 * Material components.
 */
package com.taltelin.design.compose_theme_adapter

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.FontFamily

val typography = KdsTypography()

/**
 * Some styles fill several slots: `headerSmall` serves both `h4` and `subtitle1`, and `bodyMedium`
 * serves both `body1` and `button`. `h5` takes `bodyLarge`, a body style.
 */
val MaterialTypography = Typography(
    defaultFontFamily = FontFamily.SansSerif,
    // kds typographies

    h1 = typography.headerExtraLarge,
    h2 = typography.headerLarge,
    h3 = typography.headerMedium,
    h4 = typography.headerSmall,
    h5 = typography.bodyLarge,
    h6 = typography.headerExtraSmall,
    subtitle1 = typography.headerSmall,
    subtitle2 = typography.headerExtraSmall,
    body1 = typography.bodyMedium,
    body2 = typography.bodySmall,
    button = typography.bodyMedium,
    caption = typography.bodySmall
)
