/*
 * Room queries for queued analytics events and their request failures. readQueueIds lists a
 * qualifier's event ids that have no request id, oldest first. updateRequestId can tag those ids
 * with a request, and readEvents then loads the matching events with their failures.
 */
package com.taltelin.analytics.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Suppress("KDocMissingDocumentation")
@Dao abstract class AnalyticsDao {
    @Insert abstract suspend fun insert(event: AnalyticsEvent)

    @Insert abstract suspend fun insert(requestFailure: AnalyticsRequestFailure)

    /**
     * Deleting events also removes their failure rows, through the cascading foreign key.
     */
    @Delete @Transaction abstract suspend fun delete(events: List<AnalyticsEvent>)

    @Transaction
    @Query(
        """
            SELECT id FROM analytics_events 
                WHERE qualifier = :qualifier
                    AND requestId IS NULL
                ORDER BY timestampMillis;
        """
    )
    abstract suspend fun readQueueIds(qualifier: String): List<String>

    @Transaction
    @Query(
        """
            SELECT * FROM analytics_events
                WHERE qualifier = :qualifier
                    AND (requestId = :requestId OR (requestId IS NULL AND :requestId IS NULL))
                    AND id in (:eventIds)
                ORDER BY timestampMillis;
        """
    )
    /**
     * A null requestId matches only rows whose requestId is null, because equality with NULL is
     * never true in SQL.
     */
    abstract suspend fun readEvents(
        eventIds: List<String>,
        qualifier: String,
        requestId: String?
    ): List<FullAnalyticsEvent>

    @Query(
        """
            UPDATE analytics_events SET requestId = :requestId WHERE id in (:eventIds);
        """
    )
    /**
     * Passing null clears the tag, so these ids show up again in readQueueIds.
     */
    abstract suspend fun updateRequestId(eventIds: List<String>, requestId: String?)
}
