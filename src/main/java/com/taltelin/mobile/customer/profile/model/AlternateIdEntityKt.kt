/*
 * Builds a new AlternateIdEntity for a profile row id by copying an AlternateIds model's three
 * fields.
 */
package com.taltelin.mobile.customer.profile.model

fun AlternateIdEntity.Companion.from(profileId: Int, alternateId: AlternateIds): AlternateIdEntity {
    return AlternateIdEntity(
        customerProfileDatabaseId = profileId,
        alternateId = alternateId.alternateId,
        divisionNumber = alternateId.divisionNumber,
        status = alternateId.status
    )
}
