/*
 * Lowercase strings that MenuType.byValue matches against its lowercased input.
 */
package com.taltelin.mobile.storeordering.model

object MenuTypeValues {
    const val STARBUCKS = "starbucks"
    const val FRESH = "fresh"
}
