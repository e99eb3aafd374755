/*
 * Shows and hides one progress dialog on a FragmentActivity, with all functions sharing the
 * fragment tag "ProgressDialog". Each show call looks that tag up first and does nothing if a
 * fragment already holds it, so a second call keeps the first dialog and its text.
 * hideProgressDialog finds the dialog by the same tag.
 */
package com.taltelin.mobile.components.extensions

import androidx.fragment.app.FragmentActivity

import com.taltelin.mobile.ui.dialog.ProgressDialogFragment

fun FragmentActivity.showProgressDialog(message: String) {
    val existingFragment = supportFragmentManager.findFragmentByTag("ProgressDialog")
    if (existingFragment == null) {
        // This overload always makes the dialog cancelable.
        val dialog = ProgressDialogFragment.buildProgressDialogFragment(message, true)
        dialog.show(supportFragmentManager, "ProgressDialog")
    }
}

fun FragmentActivity.showProgressDialog(titleId: Int, messageId: Int, cancelable: Boolean) {
    val existingFragment = supportFragmentManager.findFragmentByTag("ProgressDialog")
    if (existingFragment == null) {
        val title = getString(titleId)
        val body = getString(messageId)
        val dialog = ProgressDialogFragment.buildProgressDialogFragment(title, body, cancelable)
        dialog.show(supportFragmentManager, "ProgressDialog")
    }
}

fun FragmentActivity.showProgressDialog(messageId: Int) {
    showProgressDialog(getString(messageId))
}

/**
 * Does nothing when no fragment has the tag or when that fragment is not a ProgressDialogFragment.
 */
fun FragmentActivity.hideProgressDialog() {
    (supportFragmentManager.findFragmentByTag("ProgressDialog") as? ProgressDialogFragment)?.dismiss()
}
