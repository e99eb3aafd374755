/*
 * Gives every view referenced by a ConstraintLayout Group the same click listener.
 */
package com.taltelin.mobile.instore.utils

import android.view.View
import androidx.constraintlayout.widget.Group

fun Group.setAllOnClickListener(listener: (View) -> Unit) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener { listener(it) }
    }
}
