/*
 * Resolves a StringResult with the TextView's own context and shows it.
 */
package com.taltelin.mobile.util

import android.widget.TextView

fun TextView.setText(result: StringResult) {
    text = result.asString(context)
}
