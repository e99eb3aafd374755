package com.taltelin.mobile.search.model

/**
 * What the user did on the sort and filter screen that led to a filter fetch.
 */
enum class FilterActionType {
    APPLY, RESET, FETCH, ON_COLLAPSE, VIEW_PRODUCTS
}
