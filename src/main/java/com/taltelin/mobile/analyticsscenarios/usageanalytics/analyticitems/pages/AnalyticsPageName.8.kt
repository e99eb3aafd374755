package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * Analytics page names. The Account group holds its page names, each a
 * parcelable singleton carrying its analytics key.
 */
sealed class AnalyticsPageName(private val key: String, private val nextDepth: KeyValue? = null) : KeyValue, Parcelable {
    /**
     * Joins this page's key to the nested key with a colon, but only when a nested KeyValue exists
     * and its composed key is non-empty, so no trailing colon is ever produced. Example: key
     * "app:account" with a nested key of "phone" gives "app:account:phone".
     */
    override fun composeKey(): String {
        var result = key
        nextDepth?.let {
            val nextDepthKey = it.composeKey()
            if (nextDepthKey.isNotEmpty()) {
                result = "$key:$nextDepthKey"
            }
        }
        return result
    }

    /**
     * Every object below passes no nextDepth, so composeKey returns its key string unchanged.
     */
    sealed class Account(key: String, nextDepth:
    KeyValue? = null) : AnalyticsPageName(key, nextDepth) {
        /**
         * As a singleton with no constructor properties, each object parcels no state; unparceling
         * yields the same instance.
         */
        @Parcelize
        object AddressesWithAddressSaved : Account("app:account:addresses")

        @Parcelize
        object AddressesWithoutAddressSaved : Account("app:account:addresses-splash")

        @Parcelize
        object AddressesAdd : Account("app:account:addresses:add")

        @Parcelize
        object AddressesEdit : Account("app:account:addresses:edit")

        @Parcelize
        object Phone : Account("app:account:phone")

        @Parcelize
        object PreferredStore : Account("app:account:preferred-store")

        @Parcelize
        object PlusCard : Account("app:account:plus-card")

        @Parcelize
        object PlusCardDetails : Account("app:account:plus-card:details")

        @Parcelize
        object PlusCardInfo : Account("app:account:plus-card:info")

        @Parcelize
        object PlusCardAltID : Account("app:account:alt-id")

        @Parcelize
        object ChooseToRegisterOrCreatePlusCard : Account("app:account:plus-card:add")

        @Parcelize
        object MyWallet : Account("app:account:my-wallet")

        @Parcelize
        object AddCard : Account("app:account:my-wallet:add-card")

        @Parcelize
        object EditCard : Account("app:account:my-wallet:edit-card")

        @Parcelize
        object EmailAddress : Account("app:account:email-address")

    }
}
