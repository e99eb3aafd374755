package com.taltelin.mobile.ui.util

import android.view.View
import android.widget.AdapterView

/**
 * Simple [AdapterView.OnItemSelectedListener] that does nothing.  Intended to be used
 * w/lambdas to provide a type safe way to ignore the unused callback functions.
 */
public interface SimpleOnItemSelectedListener : AdapterView.OnItemSelectedListener {

    /**
     * Default bodies let an implementation override just one callback.
     */
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) = Unit

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
