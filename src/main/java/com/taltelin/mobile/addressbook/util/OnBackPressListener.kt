package com.taltelin.mobile.addressbook.util

/**
 * A child fragment of the address book activity that wants the first chance at back.
 * Returns true when it consumed the press.
 */
interface OnBackPressListener {
    fun onBackPressed(): Boolean
}
