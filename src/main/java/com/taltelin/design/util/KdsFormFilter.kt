/*
 * Restricts typed or pasted text to characters matched by at least one configured
 * KdsInputFilterType; Android calls filter on each edit, which checks every character with
 * isCharAllowed and then keeps the input untouched or replaces it with only the allowed
 * characters.
 */
package com.taltelin.design.util

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils

internal class KdsFormFilter(private val filterType: List<KdsInputFilterType>) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {

        val builder = StringBuilder(end - start)
        // Stays true only while every character passes, so an all-allowed edit returns null, which
        // InputFilter treats as keeping the source unchanged; a null source also leaves it true.
        var keepOriginal = true

        for (i in start until end) {
            if (source != null) {
                val c = source[i]
                if (isCharAllowed(c)) {
                    builder.append(c)
                } else {
                    keepOriginal = false
                }
            }
        }

        // Example: with only AllowDigits configured, source "a1b2" builds "12", so "12" is
        // inserted instead.
        return if (keepOriginal) {
            null
        } else if (source is Spanned) {
            val sp = SpannableString(builder)
            TextUtils.copySpansFrom(source, start, start + builder.length, null, sp, 0)
            sp
        } else {
            builder
        }
    }

    /**
     * The filter types are ORed, so the first one that matches returns true; an empty filter list
     * rejects every character.
     */
    private fun isCharAllowed(c: Char): Boolean {
        filterType.forEach {
            when (it) {
                is KdsInputFilterType.AllowLetters -> {
                    if (Character.isLetter(c)) {
                        return true
                    }
                }
                is KdsInputFilterType.AllowDigits -> {
                    if (Character.isDigit(c)) {
                        return true
                    }
                }
                is KdsInputFilterType.CustomFilter -> {
                    if (it.allowedChars.contains(c)) {
                        return true
                    }
                }
                is KdsInputFilterType.CustomFilterFunction -> {
                    if (it.filter.invoke(c)) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
