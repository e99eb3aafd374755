/*
 * Contract for a host that can show or hide a loading dialog.
 */
package com.taltelin.mobile.myaccount.domain

interface MyAccountHost {
    fun showLoadingDialog(isShow: Boolean)
}
