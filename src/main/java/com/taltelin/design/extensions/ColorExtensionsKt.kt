@file:JvmName("ColorExtensionsKt")

package com.taltelin.design.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * This extension function will resolve a color reference
 * into an int based on current theme, this is a simple helper function
 */
@ColorInt
internal fun Context.resolveColorAttribute(@AttrRes colorAttrRes: Int): Int {
    val typedValue = TypedValue()
    // The true flag follows references, so an attribute pointing at a color resource yields the
    // final color value in data.
    theme.resolveAttribute(colorAttrRes, typedValue, true)
    // If the attribute is missing from the theme, data is left at the value a fresh TypedValue
    // holds.
    return typedValue.data
}

/**
 * This method can be used interchangeably with ContextCompat.getColorStateList.
 * On API 23 and above the framework method is used, otherwise ContextCompat.
 */
internal fun Context.getColorStateListSafely(@ColorRes colorInt: Int): ColorStateList? {
    // Context.getColorStateList exists only from API 23, so older devices go through ContextCompat
    // instead.
    return if (Build.VERSION.SDK_INT >= 23) {
        getColorStateList(colorInt)
    } else ContextCompat.getColorStateList(this, colorInt)
}
