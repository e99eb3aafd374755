package com.taltelin.mobile.util.app

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Accepts typed or pasted text only when all of it matches [regex]; anything else is rejected
 * whole and the field keeps what it had. Deletions always pass.
 */
class RegexInputFilter(regex: String) : InputFilter {

    private val pattern: Pattern = Pattern.compile(regex)

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (start == end) return null
        return if (pattern.matcher(source.subSequence(start, end)).matches()) null else ""
    }
}
