@file:JvmName("EmailPreferencesEntityKt")

package com.taltelin.mobile.customer.profile.model

/**
 * Builds a room entity for the given customer profile from the user's email preferences
 *
 * @param profileId The database id of the customer profile the entity belongs to
 * @param emailPreferences The email preferences to copy into the entity
 *
 * @return the new entity, with a database id of 0 so that one is generated
 */
fun EmailPreferencesEntity.Companion.from(
    profileId: Int,
    emailPreferences: UserEmailPreferences,
) = EmailPreferencesEntity(
    customerProfileDatabaseId = profileId,
    longDescription = emailPreferences.longDescription,
    sortOrder = emailPreferences.sortOrder,
    banner = emailPreferences.banner,
    shortDescription = emailPreferences.shortDescription
)
