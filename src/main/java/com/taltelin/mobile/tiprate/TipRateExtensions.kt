package com.taltelin.mobile.tiprate

import android.widget.TextView

/**
 * Sets this TextView's text to the string corresponding to the given
 * string resource and args.
 */
fun TextView.setFormattedText(res: Int, arg: Any) {
    // Formats the string resource with arg before setting it.
    setText(context.getString(res, arg))
}
