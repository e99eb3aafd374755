/*
 * One stored event as JSON, grouped by qualifier; requestId stays null until a request is
 * assigned.
 */
package com.taltelin.analytics.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Suppress("KDocMissingDocumentation")
@Entity(tableName = "analytics_events")
data class AnalyticsEvent(
    @PrimaryKey
    val id: String,
    val timestampMillis: Long,
    val qualifier: String,
    val eventJson: String,
    val requestId: String?
)
