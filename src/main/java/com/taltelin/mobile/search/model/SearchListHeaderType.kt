package com.taltelin.mobile.search.model

/**
 * Types of elements that can be in a list header. The [Retention] annotation allows this to compile
 * to java primitives instead of an enum.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SearchListHeaderType {
    /**
     * Values are plain Ints, so any Int compiles where this type is expected; keep the constants
     * distinct.
     */
    companion object {
        const val SUGGESTIONS = 0
        const val TRENDING = 1
        const val PREVIOUS_SEARCH = 2
        const val WHAT_NEXT = 3
    }
}
