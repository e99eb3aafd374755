@file:JvmName("TypedArrayKt")

package com.taltelin.design.extensions

import android.content.res.TypedArray

import androidx.annotation.StyleableRes

/**
 * Resolves the attribute as a string resource reference; returns defaultValue when the attribute
 * is unset or resolves to null.
 */
fun TypedArray.getString(@StyleableRes index: Int, defaultValue: String): String {
    if (this.peekValue(index) != null) {
        return try {
            resources.getString(getResourceId(index, 0))
        } catch (_: Exception) {
            // Fall back to the raw attribute value when the resource lookup fails
            getString(index) ?: defaultValue
        }
    }
    return defaultValue
}
