package com.taltelin.mobile.search.model

/**
 * How a range of items in a section adapter changed.
 */
enum class ItemRangeChangeType {
    MODIFIED, INSERTED, REMOVED
}
