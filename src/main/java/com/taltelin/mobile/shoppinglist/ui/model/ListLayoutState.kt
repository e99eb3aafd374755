package com.taltelin.mobile.shoppinglist.ui.model

/**
 *  ListLayoutState used to indicate what type of layouts need to be shown in Shopping List
 */
sealed class ListLayoutState {

    /**
     * Every section is always shown in full.
     */
    object Expanded : ListLayoutState()

    /**
     * Sections can be collapsed or expanded.
     */
    object Collapsable : ListLayoutState()
}
