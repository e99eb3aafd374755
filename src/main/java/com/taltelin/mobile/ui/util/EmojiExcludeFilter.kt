/*
 * Drops an entire text insertion when any inserted character is an other-symbol or a surrogate;
 * otherwise the insertion passes through unchanged.
 */
package com.taltelin.mobile.ui.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Android input filter that does not allow Emoji as text
 */
public class EmojiExcludeFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // Each char is one UTF-16 unit, so characters outside the basic plane are caught through
        // their surrogate halves.
        val containsEmoji = (start until end).asSequence()
            .map { i -> Character.getType(source[i]) }
            .any { type ->
                (type == Character.OTHER_SYMBOL.toInt()) ||
                        (type == Character.SURROGATE.toInt())
            }

        if (containsEmoji) {
            return ""
        }
        return source
    }
}
