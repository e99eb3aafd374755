/*
 * Builds a new AdvertisingPreferencesEntity for a profile row id from an AdvertisingPreferences
 * model, copying its four text fields and leaving databaseId at 0.
 */
package com.taltelin.mobile.customer.profile.model

fun AdvertisingPreferencesEntity.Companion.from(profileId: Int, advertisingPreferences: AdvertisingPreferences): AdvertisingPreferencesEntity {
    return AdvertisingPreferencesEntity(
        customerProfileDatabaseId = profileId,
        sortOrder = advertisingPreferences.sortOrder,
        value = advertisingPreferences.value,
        webPrompt = advertisingPreferences.webPrompt,
        shortWebPrompt = advertisingPreferences.shortWebPrompt
    )
}
