/*
 * Declares how callers get the Intent that opens the modality options selector, optionally for a
 * given modality and with the current selection hidden.
 */
package com.taltelin.mobile.home.modality.selector.launcher

import android.app.Activity
import android.content.Intent
import com.taltelin.mobile.modality.ModalityType

interface LAfSelectionNavigator {
    fun buildIntent(
        activity: Activity,
        modalityType: ModalityType? = null,
        hideCurrentSelected: Boolean = false
    ): Intent

    companion object {
        const val RESULT_LAF_SELECTED = 88
    }
}
