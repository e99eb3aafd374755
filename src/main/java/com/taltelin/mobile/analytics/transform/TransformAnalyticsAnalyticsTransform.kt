@file:JvmName("TransformAnalyticsAnalyticsTransform")

package com.taltelin.mobile.analytics.transform

/**
 * The value lowercased with the root locale.
 */
fun String.getAnalyticsLowerCase() = lowercase()

/**
 * Removes all dashes and keeps at most the first 20 characters.
 */
fun String.getAnalyticsBasketID(): String {
    // Dashes are removed before truncating, so up to 20 non-dash characters are kept, e.g.
    // "ab-cd-ef" becomes "abcdef".
    return this.replace("-", "").take(20)
}

/**
 * Same transform as [getAnalyticsBasketID].
 */
fun String.getAnalyticsBagID(): String {
    return this.getAnalyticsBasketID()
}

/**
 * Removes all dashes and keeps at most the first 20 characters.
 */
fun String.getAnalyticsOrderID(): String {
    // Kept the same as getAnalyticsBasketID; inputs shorter than 20 characters are returned
    // without dashes and otherwise unchanged.
    return this.replace("-", "").take(20)
}
