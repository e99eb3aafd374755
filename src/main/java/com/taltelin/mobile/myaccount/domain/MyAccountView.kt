/*
 * Closed set of singleton destinations in the account area: the initial view, name, email,
 * password, phone verification, biometrics, and the email, SMS, push and advertising preferences.
 */
package com.taltelin.mobile.myaccount.domain

/**
 * Because the class is sealed, a when over these objects can be exhaustive without an else branch.
 */
sealed class MyAccountView {
    object Initial : com.taltelin.mobile.myaccount.domain.MyAccountView()
    object Name : com.taltelin.mobile.myaccount.domain.MyAccountView()
    object EmailAddress : com.taltelin.mobile.myaccount.domain.MyAccountView()
    object ChangePassword : com.taltelin.mobile.myaccount.domain.MyAccountView()
    object VerifyMobilePhoneNumber : com.taltelin.mobile.myaccount.domain.MyAccountView()
    object Biometrics : com.taltelin.mobile.myaccount.domain.MyAccountView()
    object EmailPreferences : com.taltelin.mobile.myaccount.domain.MyAccountView()
    object SmsPreferences : com.taltelin.mobile.myaccount.domain.MyAccountView()
    object PushSettings : com.taltelin.mobile.myaccount.domain.MyAccountView()
    object AdvertisingPreferences : com.taltelin.mobile.myaccount.domain.MyAccountView()
}
