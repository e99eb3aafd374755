package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * Each subclass supplies its page-name string as the KeyValue key. Being sealed, the full set of
 * page names is fixed in this file, so a when over them can be exhaustive.
 */
sealed class AnalyticsPageName(override val key: String): KeyValue, Parcelable {

    // Account pages: each is a parcelable singleton that passes its fixed page name to the Account base.
    sealed class Account(
        override val key: String) : AnalyticsPageName(key) {

        @Parcelize
        object ChangePassword : Account("app:account:change-password")

        @Parcelize
        object EmailPreferences : Account("app:account:email-preferences")
        @Parcelize
        object TextPreferences : Account("app:account:text-preferences")

        @Parcelize
        object PushNotificationPreferences : Account("app:account:push-notification-preferences")

        /**
         * This key uses the app:settings prefix rather than app:account, even though the object
         * sits under Account.
         */
        @Parcelize
        object PurchaseBasedAdvertisingPreferences : Account("app:settings:advertising-preferences")

        @Parcelize
        object RegisterCard : Account("app:account:register-card")

        @Parcelize
        object CreateCard : Account("app:account:create-card")

        /**
         * This key nests under app:account:plus-card rather than following the flat
         * app:account:<page> pattern of its siblings.
         */
        @Parcelize
        object SuccessfullyCreatedCard : Account("app:account:plus-card:success")

        @Parcelize
        object BiometricSignIn : Account("app:account:biometric-sign-in")

        @Parcelize
        object PersonalInfo : Account("app:account:personal-information")

        @Parcelize
        object GoogleSignIn : Account("app:account:google-sign-in")

        @Parcelize
        object AppleSignIn : Account("app:account:apple-sign-in")
    }

}
