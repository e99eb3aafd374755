/*
 * Gson model that groups notifications under one user and patient. Its JSON keys match the
 * property names, and relationshipType is parsed as PersonInfoRelationship.
 */
package com.taltelin.mobile.pharmacy.newnotifications.serivce.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.taltelin.mobile.pharmacy.domain.patient.PersonInfoRelationship

@StabilityInferred(parameters = 0)
data class UserNotification(
    @Expose
    val userId: String,
    @Expose
    val patientNumber: String,
    @Expose
    val patientName: String,
    @Expose
    val relationshipType: PersonInfoRelationship,
    @Expose
    val notifications: List<NotificationItem>?,
)
