/*
 * Records one failed request for an event. Its id defaults to a fresh random UUID.
 */
package com.taltelin.analytics.db

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID

@Suppress("KDocMissingDocumentation")
@Entity(
    tableName = "analytics_request_failures",
    indices = [Index("analyticsEventId")],
    foreignKeys = [ForeignKey(
        entity = AnalyticsEvent::class,
        parentColumns = ["id"],
        childColumns = ["analyticsEventId"],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE)]
)
/**
 * Changing an event's id updates these rows, and deleting the event removes them. The index serves
 * those lookups.
 */
data class AnalyticsRequestFailure(
    @PrimaryKey
    val id: String = UUID.randomUUID().toString(),
    val analyticsEventId: String,
    val timestampMillis: Long,
    val wasBatchRequest: Boolean,
    val type: String,
    val data: String?,
)
