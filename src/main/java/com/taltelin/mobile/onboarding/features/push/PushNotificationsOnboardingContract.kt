package com.taltelin.mobile.onboarding.features.push

/**
 * The push notification onboarding: the view asks the shopper to turn notifications on; the
 * presenter records the answer and, on "yes", has the view fetch the customer's mapped GUID.
 */
interface PushNotificationsOnboardingContract {

    interface View {
        /** The shopper declined often enough that the secondary answer becomes "never again". */
        fun updateTextToNever()

        /** The shopper declined: close the onboarding and store the answer. */
        fun updatePrefsForNotNowOrNeverSelection()

        /** The shopper accepted: fetch the mapped GUID that push registration needs. */
        fun getMappedGUID()
    }

    interface Presenter {
        fun attachView(view: View)

        fun detachView()

        fun handleSecondaryButtonText()

        fun updatePrefsForNotNowOrNeverSelection()

        fun registerForPush(registerForPush: Boolean)
    }
}
