package com.taltelin.mobile.membership.enrollment.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A live data of [combine] applied to the latest values of this and [other], recomputed whenever
 * either changes (a source that has not emitted yet gives null).
 */
fun <A, B, R> LiveData<A>.combineWith(other: LiveData<B>, combine: (A?, B?) -> R): LiveData<R> =
    MediatorLiveData<R>().also { result ->
        result.addSource(this) { result.value = combine(it, other.value) }
        result.addSource(other) { result.value = combine(value, it) }
    }

/** This text with its HTML markup applied. */
fun String.htmlSpan(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** The app drawable named [name], or null when there is none of that name. */
fun Context.getDrawable(name: String): Drawable? =
    resources.getIdentifier(name, "drawable", packageName)
        .takeIf { it != 0 }
        ?.let { ContextCompat.getDrawable(this, it) }
