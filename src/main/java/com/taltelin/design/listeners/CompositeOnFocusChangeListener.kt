/*
 * Passes each focus change on to every registered listener in registration order, creating the
 * list on the first registration.
 */
package com.taltelin.design.listeners

import android.view.View

class CompositeOnFocusChangeListener: View.OnFocusChangeListener {
    private var listeners: MutableList<View.OnFocusChangeListener?>? = null

    fun registerListener(listener: View.OnFocusChangeListener?) {
        // add returns true on an existing list, so null means no list yet.
        if (listeners?.add(listener) == null) {
            listeners = mutableListOf(listener)
        }
    }

    fun removeListener(listener: View.OnFocusChangeListener?) {
        listeners?.remove(listener)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        listeners?.forEach { it?.onFocusChange(view, hasFocus) }
    }
}
