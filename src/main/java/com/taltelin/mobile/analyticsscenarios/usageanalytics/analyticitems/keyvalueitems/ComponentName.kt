package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * The name of the app component an analytics event refers to, reported under the
 * "componentName" key.
 */
sealed class ComponentName(override val value: String) : KeyValue, Parcelable {
    /**
     * The key is the same for every subtype; only value differs, so each object's string is what
     * distinguishes one component from another in reports.
     */
    override val key: String
        get() = "componentName"

    /**
     * Each component is an object, so parcelling and unparcelling should yield the singleton
     * rather than a copy; compare with 'is' or '==' on the type, since a fresh instance would
     * break identity checks.
     */
    @Parcelize
    object AccountCommunications : ComponentName("account communications")

    @Parcelize
    object AccountSummary : ComponentName("account summary")

    @Parcelize
    object AddAddress : ComponentName("add address")

    @Parcelize
    object AddAllCart : ComponentName("add all cart")

    @Parcelize
    object AddAllRegulars : ComponentName("add all regulars")

    @Parcelize
    object AddItemsToOrder : ComponentName("add items to order")

    @Parcelize
    object AddPlusCard : ComponentName("add plus card")

    @Parcelize
    object Address : ComponentName("address")

    @Parcelize
    object AddressAlert : ComponentName("address alert")

    @Parcelize
    object AddressBook : ComponentName("address book")

    @Parcelize
    object AddToListModal : ComponentName("add to list modal")

    @Parcelize
    object AdScanner : ComponentName("ad scanner")

    @Parcelize
    object AllDepartmentSearch : ComponentName("all department search")

    /**
     * Values are lowercase words separated by spaces, matching the other entries; keep new ones in
     * the same form.
     */
    @Parcelize
    object AppLaunch : ComponentName("app launch")

    @Parcelize
    object AppleSignIn : ComponentName("apple sign in")

    @Parcelize
    object AppReopen : ComponentName("app reopen")

    @Parcelize
    object AppShortcutLauncher : ComponentName("app shortcut launcher")

    @Parcelize
    object AppVersionAlert : ComponentName("app version alert")
}
