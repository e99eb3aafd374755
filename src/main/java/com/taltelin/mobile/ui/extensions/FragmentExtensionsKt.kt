package com.taltelin.mobile.ui.extensions

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.taltelin.mobile.ui.R
import com.taltelin.mobile.ui.dialog.ProgressDialogFragment

/**
 * Opens an alert dialog with optional icon.
 */
fun Fragment.openAlertDialog(
    titleID: Int = R.string.common_alert,
    messageID: Int,
    positiveTextID: Int = R.string.common_ok,
    positiveAction: (DialogInterface, Int) -> Unit = { _, _ -> },
    negativeTextID: Int? = null,
    negativeAction: (DialogInterface, Int) -> Unit = { _, _ -> },
    iconID: Int? = null,
    iconTintAttributeID: Int = R.attr.inkDefault,
    cancelable: Boolean = true
) = context?.openAlertDialog(titleID, messageID, positiveTextID, positiveAction, negativeTextID, negativeAction, iconID, iconTintAttributeID, cancelable)

/**
 * Displays a progress dialog.
 *
 * @param title The title string resource
 * @param message The message string resource
 */
fun Fragment.showProgressDialog(title: Int, message: Int = R.string.common_loading_generic) {
    // The shared "ProgressDialog" tag is the only guard against stacking dialogs, so a call while
    // one is already shown does nothing and keeps the first dialog's text.
    if (childFragmentManager.findFragmentByTag("ProgressDialog") == null) {
        ProgressDialogFragment.buildProgressDialogFragment(getString(title), getString(message), false)
            .show(childFragmentManager, "ProgressDialog")
    }
}

/**
 * Displays a progress dialog.
 *
 * @param message The message string
 */
fun Fragment.showProgressDialog(message: String) {
    // Same tag as the resource overload, so the two overloads never show two dialogs at once and
    // hideProgressDialog dismisses either one.
    if (childFragmentManager.findFragmentByTag("ProgressDialog") == null) {
        ProgressDialogFragment.buildProgressDialogFragment(message, false)
            .show(childFragmentManager, "ProgressDialog")
    }
}

/**
 * Hides a progress dialog.
 */
fun Fragment.hideProgressDialog() {
    // The safe cast means a fragment under this tag of another type is left alone, and when no
    // dialog is shown this is a no-op.
    val progressDialog = childFragmentManager.findFragmentByTag("ProgressDialog") as? ProgressDialogFragment
    progressDialog?.dismiss()
}
