/*
 * Reads and writes cached StoreDetails rows, looking them up by location and cache time.
 */
package com.taltelin.mobile.store.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltelin.mobile.store.model.StoreDetails

/**
 * Dao for StoreDetails database.
 */
@Dao
abstract class StoreDetailsDao {

    /**
     * Returns only the newest row for locationId cached at or after useAfterDate: rows at 100 and
     * 300 with useAfterDate 200 give the 300 row.
     */
    @Query(
        "SELECT * FROM storeDetails " +
            "WHERE locationId = :locationId AND cacheDate >= :useAfterDate " +
            "ORDER BY cacheDate DESC " +
            "LIMIT 1"
    )
    abstract fun getCachedStoreDetails(locationId: String, useAfterDate: Long): StoreDetails?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertStoreDetails(storeDetails: StoreDetails)

    companion object {
        const val TABLE_NAME = "storeDetails"
    }
}
