package com.taltelin.mobile.wallet.ui

/**
 * The wallet's sign-in screen: the view shows the form and the outcome, the presenter signs in.
 */
interface WalletLoginContract {

    interface View {
        fun showProgress(show: Boolean)
        fun showError(message: String)
        fun onSignedIn()
    }

    interface Presenter {
        /** The signed-in profile's email, to prefill the form; empty when there is none. */
        val profileEmail: String
        fun attach(view: View)
        fun detach()
        fun signIn(email: String, password: String)
    }
}
