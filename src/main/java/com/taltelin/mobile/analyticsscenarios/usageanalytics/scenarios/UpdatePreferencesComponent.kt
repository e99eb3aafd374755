/*
 * Wraps a fixed set of ComponentName values, one per object, as the components a preferences
 * update may name; unlike the item-availability components, these objects are not Parcelable.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

/**
 * The private constructor keeps callers from adding new components, and each object carries only
 * its ComponentName in value.
 */
sealed class UpdatePreferencesComponent private constructor(val value: ComponentName) {
    object AccountSummary : UpdatePreferencesComponent(ComponentName.AccountSummary)

    object AccountCommunications : UpdatePreferencesComponent(ComponentName.AccountCommunications)

    object AddressBook : UpdatePreferencesComponent(ComponentName.AddressBook)

    object Settings : UpdatePreferencesComponent(ComponentName.Settings)

    object OrderDetails : UpdatePreferencesComponent(ComponentName.OrderDetails)

    object PlusCard : UpdatePreferencesComponent(ComponentName.PlusCard)

    object AutoRefill : UpdatePreferencesComponent(ComponentName.AutoRefill)

    object PushNotificationModal : UpdatePreferencesComponent(ComponentName.PushNotificationModal)
}
