/*
 * Builder overloads add buttons with no click listener and set a message with its links detected;
 * each returns the builder so calls can be chained.
 */
package com.taltelin.mobile.ui.extensions

import android.text.SpannableString
import android.text.util.Linkify
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * A null listener still leaves the button's default behavior of dismissing the dialog.
 */
fun AlertDialog.Builder.setPositiveButton(text: CharSequence) =
    this.setPositiveButton(text, null)

fun AlertDialog.Builder.setPositiveButton(@StringRes textId: Int) =
    this.setPositiveButton(textId, null)

fun AlertDialog.Builder.setNeutralButton(text: CharSequence) =
    this.setNeutralButton(text, null)

fun AlertDialog.Builder.setNeutralButton(@StringRes textId: Int) =
    this.setNeutralButton(textId, null)

fun AlertDialog.Builder.setNegativeButton(text: CharSequence) =
    this.setNegativeButton(text, null)

fun AlertDialog.Builder.setNegativeButton(@StringRes textId: Int) =
    this.setNegativeButton(textId, null)

/**
 * The suppression covers the deprecated map-address detection flag.
 */
@Suppress("DEPRECATION")
fun AlertDialog.Builder.setLinkableMessage(text: CharSequence) = apply {
    val linkable = SpannableString(text)
    Linkify.addLinks(linkable, Linkify.EMAIL_ADDRESSES or Linkify.WEB_URLS or Linkify.PHONE_NUMBERS or Linkify.MAP_ADDRESSES)
    setMessage(linkable)
}
