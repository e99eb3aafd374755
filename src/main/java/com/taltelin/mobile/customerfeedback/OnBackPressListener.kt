package com.taltelin.mobile.customerfeedback

/**
 * A child fragment of the customer service activity that wants the first chance at back.
 * Returns true when it consumed the press.
 */
interface OnBackPressListener {
    fun onBackPressed(): Boolean
}
