package com.taltelin.analytics.values

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serialization goes through the companion as a custom serializer, not the generated one, so the
 * wire form is whatever that companion writes; it is not shown here, so a renamed object must keep
 * its pageName string to stay stable.
 */
@Serializable(with = AppPageName.Companion::class)
sealed class AppPageName(private val pageName: String) : Parcelable {

    /**
     * Each page is a parcelable singleton; pageName strings use colon-separated lowercase segments
     * beginning with "app:" and should stay unique across objects.
     */
    @Parcelize object AccountPlusCardInfo : AppPageName("app:account:plus-card:info")
    @Parcelize object AccountAltId : AppPageName("app:account:alt-id")
    @Parcelize object AccountPlusCardAdd : AppPageName("app:account:plus-card:add")
    @Parcelize object AccountMyWallet : AppPageName("app:account:my-wallet")
    @Parcelize object AccountMyWalletAddCard : AppPageName("app:account:my-wallet:add-card")
    @Parcelize object AccountMyWalletEditCard : AppPageName("app:account:my-wallet:edit-card")
    @Parcelize object AccountEmailAddress : AppPageName("app:account:email-address")
    @Parcelize object AccountChangePassword : AppPageName("app:account:change-password")
    @Parcelize object AccountEmailPreferences : AppPageName("app:account:email-preferences")
    @Parcelize object AccountTextPreferences : AppPageName("app:account:text-preferences")
    @Parcelize object AccountPushNotificationPreferences : AppPageName("app:account:push-notification-preferences")
    /**
     * This one sits under "settings" rather than "account", unlike its neighbours.
     */
    @Parcelize object SettingsAdvertisingPreferences : AppPageName("app:settings:advertising-preferences")
    @Parcelize object AccountRegisterCard : AppPageName("app:account:register-card")
    @Parcelize object AccountCreateCard : AppPageName("app:account:create-card")
    @Parcelize object AccountPlusCardSuccess : AppPageName("app:account:plus-card:success")
    @Parcelize object AccountBiometricSignIn : AppPageName("app:account:biometric-sign-in")
    @Parcelize object AccountPersonalInformation : AppPageName("app:account:personal-information")
}
