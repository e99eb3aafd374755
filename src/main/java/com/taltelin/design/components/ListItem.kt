package com.taltelin.design.components

import android.view.View

/**
 * A data block to represent the basic data needs of a list item view.
 */
interface ListItem {

    /**
     * Returns the title text for this data model.
     */
    fun title(): String

    /**
     * Click handler for this item's view.
     */
    fun listener(): View.OnClickListener
}
