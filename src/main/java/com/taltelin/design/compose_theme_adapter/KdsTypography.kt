/*
 * Collects the design system's text styles in one immutable holder, each a `TextStyle` set in the
 * constructor with a default. Each `...LineSpacing` style defaults to a copy of its base style
 * with a fixed `lineHeight`. For example, `headerExtraLargeLineSpacing` keeps 34sp and adds
 * 42.5sp, which is 1.25 times the size; `bodyLargeLineSpacing` gives 25.5sp for 17sp, which is 1.5
 * times. Because a default is worked out from the base argument, overriding `headerLarge` in the
 * constructor also changes the default `headerLargeLineSpacing`. `headerExtraSmall` is the only
 * style with no spacing variant.
 */
package com.taltelin.design.compose_theme_adapter

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Class containing all of the styles used in the design system
 */
@Stable
class KdsTypography(
    val headerExtraLarge: TextStyle = TextStyle(
        fontSize = 34.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        fontFamily = FontFamily.SansSerif
    ),
    val headerExtraLargeLineSpacing: TextStyle = headerExtraLarge.copy(lineHeight = 42.5.sp),
    val headerLarge: TextStyle = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        fontFamily = FontFamily.SansSerif
    ),
    val headerLargeLineSpacing: TextStyle = headerLarge.copy(lineHeight = 26.4.sp),
    val headerMedium: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        fontFamily = FontFamily.SansSerif
    ),
    val headerMediumLineSpacing: TextStyle = headerMedium.copy(lineHeight = 22.22.sp),
    val headerSmall: TextStyle = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontFamily = FontFamily.SansSerif
    ),
    val headerSmallLineSpacing: TextStyle = headerSmall.copy(lineHeight = 21.25.sp),
    val headerExtraSmall: TextStyle = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontFamily = FontFamily.SansSerif
    ),
    val bodyLarge: TextStyle = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        fontFamily = FontFamily.SansSerif
    ),
    val bodyLargeLineSpacing: TextStyle = bodyLarge.copy(lineHeight = 25.5.sp),
    val bodyMedium: TextStyle = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        fontFamily = FontFamily.SansSerif
    ),
    val bodyMediumLineSpacing: TextStyle = bodyMedium.copy(lineHeight = 22.21.sp),
    val bodySmall: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        fontFamily = FontFamily.SansSerif
    ),
    val bodySmallLineSpacing: TextStyle = bodySmall.copy(lineHeight = 21.65.sp),
    val bodyExtraSmall: TextStyle = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        fontFamily = FontFamily.SansSerif
    ),
    val bodyExtraSmallLineSpacing: TextStyle = bodyExtraSmall.copy(lineHeight = 17.6.sp),
) {
    // Works like a data-class `copy`: any argument not named keeps this instance's value. Spacing
    // styles are taken as they stand and are not derived again, so `copy(headerLarge = x)` keeps
    // the old `headerLargeLineSpacing` with the old font size.
    fun copy(
        headerExtraLarge: TextStyle = this.headerExtraLarge,
        headerExtraLargeLineSpacing: TextStyle = this.headerExtraLargeLineSpacing,
        headerLarge: TextStyle = this.headerLarge,
        headerLargeLineSpacing: TextStyle = this.headerLargeLineSpacing,
        headerMedium: TextStyle = this.headerMedium,
        headerMediumLineSpacing: TextStyle = this.headerMediumLineSpacing,
        headerSmall: TextStyle = this.headerSmall,
        headerSmallLineSpacing: TextStyle = this.headerSmallLineSpacing,
        headerExtraSmall: TextStyle = this.headerExtraSmall,

        bodyLarge: TextStyle = this.bodyLarge,
        bodyLargeLineSpacing: TextStyle = this.bodyLargeLineSpacing,
        bodyMedium: TextStyle = this.bodyMedium,
        bodyMediumLineSpacing: TextStyle = this.bodyMediumLineSpacing,
        bodySmall: TextStyle = this.bodySmall,
        bodySmallLineSpacing: TextStyle = this.bodySmallLineSpacing,
        bodyExtraSmall: TextStyle = this.bodyExtraSmall,
        bodyExtraSmallLineSpacing: TextStyle = this.bodyExtraSmallLineSpacing,
    ): KdsTypography {
        // Arguments pass by position and every one is a `TextStyle`, so the compiler cannot catch
        // a wrong order. A field added to or moved in the constructor must be changed here in the
        // same order, or styles land in the wrong slots.
        return KdsTypography(
            headerExtraLarge,
            headerExtraLargeLineSpacing,
            headerLarge,
            headerLargeLineSpacing,
            headerMedium,
            headerMediumLineSpacing,
            headerSmall,
            headerSmallLineSpacing,
            headerExtraSmall,

            bodyLarge,
            bodyLargeLineSpacing,
            bodyMedium,
            bodyMediumLineSpacing,
            bodySmall,
            bodySmallLineSpacing,
            bodyExtraSmall,
            bodyExtraSmallLineSpacing
        )
    }
}
