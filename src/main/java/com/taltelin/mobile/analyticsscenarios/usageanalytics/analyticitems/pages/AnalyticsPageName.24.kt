package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

// Analytics page names: the learn-more, account-creation and sign-in pages,
// each as a parcelable singleton object that carries its analytics page string.
@Parcelize
sealed class AnalyticsPageName(val string: String) : KeyValue, Parcelable {

    /**
     * Each subgroup is sealed, so a `when` over page names must handle every object listed here. A
     * new object forces those checks to change.
     */
    sealed class LearnMore(val pageName: String) : AnalyticsPageName(pageName) {
        @Parcelize
        object SnapEbtPickup : LearnMore("app:learn-more:snap-ebt-pickup")
    }

    /**
     * Names follow "app:account:create:<step>", and the step order is not the order of
     * declaration. Step4 is declared after CreateCard.
     */
    sealed class CreateAccount(val pageName: String) : AnalyticsPageName(pageName) {

        @Parcelize
        object Step1 : CreateAccount("app:account:create:step1")

        @Parcelize
        object Step2 : CreateAccount("app:account:create:step2")

        @Parcelize
        object Step3 : CreateAccount("app:account:create:step3")

        @Parcelize
        object PlusCard : CreateAccount("app:account:create:plus-card")

        @Parcelize
        object ZipCode : CreateAccount("app:account:create:zip-code")

        @Parcelize
        object CreateCard : CreateAccount("app:account:create:create-card")

        @Parcelize
        object Step4 : CreateAccount("app:account:create:step4")

        @Parcelize
        object Location : CreateAccount("app:account:create:location")

        /**
         * This is the bare "app:account:create" prefix with no step suffix. Any match on the
         * prefix alone will also match every step page above.
         */
        @Parcelize
        object RedesignedFlow : CreateAccount("app:account:create")

        @Parcelize
        object RedesignedFlowSuccess : CreateAccount("app:account:create:success")
    }

    sealed class SignIn(val pageName: String) : AnalyticsPageName(pageName) {
        @Parcelize
        object SignIn_2 : SignIn("app:signin")

        @Parcelize
        object SignInSocialAccountLink : SignIn("app:signin:social-link")

        /**
         * This value sits outside the "app:signin" prefix even though it is grouped under SignIn.
         */
        @Parcelize
        object ForgotPassword : SignIn("app:forgot-password")
    }
}
