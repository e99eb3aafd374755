package com.taltelin.mobile.ui.util

import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import kotlin.jvm.JvmStatic

/**
 * Utilities related to back end text formatting and conversion
 */
public object TextUtils {

    public const val LOG_TAG = "TextUtils"

    /**
     * Converts an HTML string to a Spanned, illegal/missing opening/closing tags will not be seen
     * due to android's HTML management
     */
    @JvmStatic
    public fun fromHtml(text: String): Spanned {
        // FROM_HTML_MODE_LEGACY keeps the old single-argument parsing on API 24+, so output
        // matches older devices.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(text)
        }
    }

    /**
     * Assigns a color to a piece of text
     *
     * @param text Spanned, the text to be colored
     * @param start Int, the index to start the coloring at
     * @param end Int, the offset from start at which the coloring ends
     * @param color Int, should be a color value e.g. Color.RED
     * @return SpannableStringBuilder, the colored text based on the provided parameters
     */
    @JvmStatic
    public fun colorText(
        text: Spanned,
        start: Int,
        end: Int,
        color: Int
    ): SpannableStringBuilder {
        val spannedText = SpannableStringBuilder()
        spannedText.append(text)
        // end is a length, not an index: start 2, end 3 colors indices 2 to 4. Text typed right
        // after the span also takes the color, and start + end past the text length throws.
        spannedText.setSpan(
            ForegroundColorSpan(color),
            start,
            start + end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannedText
    }
}
