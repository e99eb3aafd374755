/*
 * Pairs an event row with every failure whose analyticsEventId equals its id.
 */
package com.taltelin.analytics.db

import androidx.room.Embedded
import androidx.room.Relation

@Suppress("KDocMissingDocumentation")
data class FullAnalyticsEvent(
    @Embedded
    val event: AnalyticsEvent,

    @Relation(
        parentColumn = "id",
        entityColumn = "analyticsEventId",
    )
    val failures: List<AnalyticsRequestFailure>
)
