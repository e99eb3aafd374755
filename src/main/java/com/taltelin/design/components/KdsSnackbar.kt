/*
 * Wraps a Material Snackbar that is built once from the given view, message and duration,
 * recolored with the design ink attributes, and dismissed when the lifecycle owner reaches
 * ON_PAUSE. noAction or either withAction overload shows it. When accessibility is enabled, they
 * first replace the duration with 10000 ms on the same instance.
 */
package com.taltelin.design.components

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.snackbar.Snackbar
import com.taltelin.design.R
import com.taltelin.design.extensions.isAccessibilityEnabled
import com.taltelin.design.extensions.resolveColorAttribute

@SuppressLint("RestrictedApi")
class KdsSnackbar(
    owner: LifecycleOwner,
    view: View,
    private var message: CharSequence,
    private val duration: Int = Snackbar.LENGTH_SHORT
) : LifecycleObserver {

    /**
     * Reassigning changes only the context used for colors and for the accessibility check; the
     * Snackbar stays attached to the view passed to the constructor.
     */
    var view: View = view
        set(value) {
            field = value
        }
        get() = field

    private var snackbar: Snackbar = Snackbar.make(view, message, duration)

    /**
     * Observes the owner's lifecycle and applies the KDS colors to the Snackbar
     */

    init {
        // Observed from construction, so a pause before the Snackbar is shown still dismisses it.
        owner.lifecycle.addObserver(this)
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onShown(sb: Snackbar?) {
                // Dismissal removes the observer and a later show adds it back; the androidx
                // LifecycleRegistry ignores an observer that is already registered.
                owner.lifecycle.addObserver(this@KdsSnackbar)
            }

            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                owner.lifecycle.removeObserver(this@KdsSnackbar)
            }
        })

        snackbar.view.setBackgroundColor(view.context.resolveColorAttribute(R.attr.inkDefault))
        snackbar.view.findViewById<TextView>(R.id.snackbar_text).setTextColor(view.context.resolveColorAttribute(R.attr.inkInverse))
    }

    /**
     * Displays a Snackbar without any action provided
     */
    fun noAction() {
        if (view.context.isAccessibilityEnabled) {
            // The duration change stays on this instance for any later show.
            snackbar.setDuration(10000)
        }
        snackbar.show()
    }

    /**
     * Displays a Snackbar with an action provided
     */

    fun withAction(action: CharSequence, onClickListener: View.OnClickListener): Snackbar {
        val actionTextColor = view.context.resolveColorAttribute(R.attr.inkActionInverse)
        if (view.context.isAccessibilityEnabled) {
            snackbar.setDuration(10000)
        }
        snackbar.setAction(action, onClickListener)
        snackbar.setActionTextColor(actionTextColor)
        snackbar.show()

        return snackbar
    }

    /**
     * Used to pass in a lambda when an action exists.
     */
    fun withAction(action: CharSequence, onClickListener: (View) -> Unit): Snackbar {
        val actionTextColor = view.context.resolveColorAttribute(R.attr.inkActionInverse)
        if (view.context.isAccessibilityEnabled) {
            snackbar.setDuration(10000)
        }
        snackbar.setAction(action) {
            onClickListener(it)
        }
        snackbar.setActionTextColor(actionTextColor)
        snackbar.show()

        return snackbar
    }

    /**
     * Dismisses the Snackbar when the current activity/fragment is paused
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun dismissSnackbar() {
        // Runs on ON_PAUSE through the annotated lifecycle callback.
        snackbar.dismiss()
    }
}
