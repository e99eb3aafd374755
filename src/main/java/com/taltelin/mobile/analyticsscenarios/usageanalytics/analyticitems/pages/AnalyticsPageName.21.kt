package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * Sealed so every page name is a fixed object declared here; pageName is the string sent as the
 * analytics page value, so renaming an object is harmless but changing its string changes what
 * gets reported.
 */
sealed class AnalyticsPageName(val pageName: String) : KeyValue, Parcelable {

    /*
     * Rx page names
     */

    sealed class Rx(pageName: String) : AnalyticsPageName(pageName) {

        @Parcelize
        object MyPrescriptions : Rx("app:myprescriptions")

        @Parcelize
        object NewRx : Rx("app:myprescriptions:new-rx")

        @Parcelize
        object TransferRx : Rx("app:myprescriptions:transfer-rx")

        @Parcelize
        object PatientProfile : Rx("app:myprescriptions:patientprofile")

        @Parcelize
        object PatientProfileChoose : Rx("app:myprescriptions:patientprofile-choose")

        @Parcelize
        object GuestRefill : Rx("app:myprescriptions:guestrefill")

        @Parcelize
        object SignIn : Rx("app:myprescriptions:signin")

        @Parcelize
        object SignInLocked : Rx("app:myprescriptions:signin-locked")

        @Parcelize
        object SecurityQuestions : Rx("app:myprescriptions:security-questions")

        @Parcelize
        object PharmacyLocator : Rx("app:myprescriptions:pharmacy-locator")

        /**
         * Colon-separated segments nest under the parent page, so details sits beneath
         * pharmacy-locator.
         */
        @Parcelize
        object PharmacyLocatorDetails : Rx("app:myprescriptions:pharmacy-locator:details")

        @Parcelize
        object OrderConfirmation : Rx("app:myprescriptions:order-confirmation")

        @Parcelize
        object CheckoutStep1 : Rx("app:myprescriptions:checkout-step-1")

        @Parcelize
        object CheckoutStep2 : Rx("app:myprescriptions:checkout-step-2")

        @Parcelize
        object CheckoutStep3 : Rx("app:myprescriptions:checkout-step-3")
    }
}
