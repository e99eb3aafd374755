/*
 * Small String and CharSequence helpers for underscore joining and null handling.
 */
package com.taltelin.mobile.commons.util

const val UNDERSCORE = "_"

infix fun String.appendWithUnderScore(otherString: String) = this + UNDERSCORE + otherString

fun CharSequence?.toStringOrEmpty() = this?.toString() ?: ""

fun CharSequence?.isNull() = this == null
