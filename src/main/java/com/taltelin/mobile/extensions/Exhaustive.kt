package com.taltelin.mobile.extensions

/**
 * Makes sealed class exhaustive.
 */
internal val <T> T.exhaustive: T inline get() = this
