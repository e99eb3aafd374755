package com.taltelin.mobile.extensions

/**
 * Returns the value or the given replacement value if the value is null.
 *
 *
 * @param replaceWith the replacement value if value is null
 * @return the value or replacement value if the value is null
 */
infix fun <T : Any> T?.orElse(replaceWith: T) = this ?: replaceWith
