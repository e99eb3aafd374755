/*
 * Passes each checked-change event on to every registered listener in registration order, creating
 * the list on the first registration.
 */
package com.taltelin.design.listeners

import android.widget.RadioGroup

class CompositeRadioGroupListener : RadioGroup.OnCheckedChangeListener {
    private var listeners: MutableList<RadioGroup.OnCheckedChangeListener?>? = null

    fun registerListener(listener: RadioGroup.OnCheckedChangeListener?) {
        // Duplicates are kept, and remove drops only the first match.
        if (listeners?.add(listener) == null) {
            listeners = mutableListOf(listener)
        }
    }

    fun removeListener(listener: RadioGroup.OnCheckedChangeListener?) {
        listeners?.remove(listener)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        listeners?.forEach { it?.onCheckedChanged(group, checkedId) }
    }
}
