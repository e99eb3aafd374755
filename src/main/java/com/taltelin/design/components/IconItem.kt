package com.taltelin.design.components

import android.graphics.drawable.Drawable

/**
 * A list item that also supplies an icon, which may be null.
 */
interface IconItem: ListItem {

    /**
     * Method to get icon drawable
     * returns icon
     */
    fun icon(): Drawable?
}
