package com.taltelin.design.components

import android.graphics.drawable.Drawable
import android.view.View

/**
 * When constructing an adapter you should override and implement ItemAdapter
 * Open classes can be overridden by the caller
 */
abstract class ItemAdapter<T> {
    /**
     * Compare two Items based on their unique id and return true if they represent the same object
     * @param oldItem old object in the data this is context dependent
     * @param newItem new object in the data this is context dependent
     * @return true if same or false if different
     */
    abstract fun areItemsTheSame(oldItem: T, newItem: T): Boolean

    /**
     * Compare the contents of two Items and return true if they are the same
     * @param oldItem old object in the data this is context dependent
     * @param newItem new object in the data this is context dependent
     * @return true if same or false if different
     */
    abstract fun areContentsTheSame(oldItem: T, newItem: T): Boolean

    /**
     * title for the item
     * @param item item in the list that we are displaying
     * @return return a String message
     */
    open fun title(item: T): String? = null

    /**
     * @param item item in the list that we are displaying
     * @return drawable to be displayed next Item title
     */
    open fun icon(item: T): Drawable? = null

    /**
     * listener for the item click
     * @param item item in the list that we are displaying
     * @return return onClick handler
     */
    open fun listener(item: T): View.OnClickListener? {
        // By default rows have no click handler. The title and icon also default to null, so only
        // the two comparisons must be implemented.
        return null
    }
}
