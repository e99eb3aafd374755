package com.taltelin.mobile.onboarding.features.appupdate

/**
 * The "update available" onboarding: the view offers the store page of the app; the presenter
 * records the answer and when the dialog was last shown.
 */
interface AppUpdateAvailableOnboardingContract {

    interface View {
        /** The shopper chose to update: open the app's store page. */
        fun openAppStore()

        /** Close the dialog. */
        fun dismissOnboarding()
    }

    interface Presenter {
        fun attachView(view: View)

        fun detachView()

        /** The dialog is on screen: the next one waits for the two weeks' interval. */
        fun onShown()

        fun onUpdateClicked()

        fun onNotNowClicked()
    }
}
