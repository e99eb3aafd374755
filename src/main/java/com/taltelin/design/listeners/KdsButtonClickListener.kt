/*
 * Wraps a click listener so that a KdsStatefulButton in indicator mode shows loading before the
 * wrapped listener runs.
 */
package com.taltelin.design.listeners

import android.view.View

import com.taltelin.design.components.KdsStatefulButton

class KdsButtonClickListener(
    private val l: View.OnClickListener?,
    private val view: View
) : View.OnClickListener {

    /**
     * Loading is set on the constructor's view, while v is forwarded unchanged.
     */
    override fun onClick(v: View?) {
        (view as? KdsStatefulButton)?.let {
            if (it.indicatorMode) {
                it.isLoading = true
            }
        }
        l?.onClick(v)
    }
}
