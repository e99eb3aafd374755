/*
 * Extension helpers for the search screen. They make one substring of a TextView clickable, bold
 * the parts of a suggestion outside the typed term, hide the keyboard once an app bar is fully
 * collapsed, and smooth-scroll a RecyclerView at a chosen speed. Each function stands alone and
 * shares no state with the others.
 */
package com.taltelin.mobile.search.view.util

import android.graphics.Typeface
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.taltelin.mobile.search.model.SearchItem
import com.taltelin.mobile.ui.util.GUIUtil
import java.util.Locale
import kotlin.math.abs

fun TextView.addLink(term: String, link: View.OnClickListener) {
    val span = SpannableString(this.text)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            // Resetting the selection to 0 clears the highlight that LinkMovementMethod leaves on
            // the tapped span. Invalidating redraws the view before the caller's listener runs.
            Selection.setSelection((view as TextView).text as Spannable, 0)
            view.invalidate()
            link.onClick(view)
        }
    }
    // Only the first occurrence of term becomes clickable, and the match is case sensitive.
    val spanStart = this.text.toString().indexOf(term)
    val spanEnd = spanStart + term.length
    span.setSpan(clickableSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(span, TextView.BufferType.SPANNABLE)
}

fun SearchItem.toBoldSuggestion(searchTerm: String): SpannableStringBuilder {
    val suggestion: String = this.term
    // Only searchTerm is lowercased, so the suggestion must already hold the lowercase form to
    // match. Example: term "milk chocolate" and searchTerm "Milk" give index 0, so the spans are
    // [0,0) and [4,14), and " chocolate" is bold.
    val startingIndex: Int = suggestion.indexOf(searchTerm.lowercase(Locale.ROOT))
    val boldSuggestion: SpannableStringBuilder = SpannableStringBuilder(suggestion)
    // indexOf("") returns 0, so without the emptiness check an empty searchTerm would bold the
    // whole suggestion.
    if (startingIndex != -1 && searchTerm.isNotEmpty()) {
        boldSuggestion.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            startingIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        boldSuggestion.setSpan(
            StyleSpan(Typeface.BOLD),
            startingIndex + searchTerm.length,
            suggestion.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return boldSuggestion
}

fun AppBarLayout.hideKeyboardOnScrolling(view: View? = null) {
    // verticalOffset goes negative as the bar collapses, so reaching totalScrollRange means fully
    // collapsed. The listener fires on every offset change, so the hide repeats while the bar
    // stays collapsed.
    addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        if (abs(verticalOffset) >= totalScrollRange) {
            GUIUtil.hideSoftKeyboard(appBarLayout)
            view?.clearFocus()
        }
    })
}

fun RecyclerView.smoothScrollAtPosition(millisecondsPerInch: Float = 25f, position: Int) {
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // The result is milliseconds per pixel. For example, 25 / 480 dpi ≈ 0.052 ms per
            // pixel, and a smaller millisecondsPerInch scrolls faster.
            return millisecondsPerInch / displayMetrics.densityDpi
        }
    }

    smoothScroller.targetPosition = position
    // With no layout manager attached, nothing scrolls.
    this.layoutManager?.startSmoothScroll(smoothScroller)
}
