/*
 * Room data access for weekly ads and their items, filtered by store number, division number and
 * circular id. The reads skip rows whose endDate is not after the given time, and inserts
 * overwrite rows that conflict. The deletes prune expired rows, drop ads no longer listed for a
 * store, or clear every item of one circular.
 */
package com.taltelin.mobile.weeklyads.repo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltelin.mobile.weeklyads.entity.WeeklyAd
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem

@Dao
abstract class WeeklyAdsDao {

    @Query(
        "SELECT * FROM weekly_ad WHERE storeNumber = :storeNumber " +
            "AND divisionNumber = :divisionNumber AND primaryCircular = :primaryCircular;"
    )
    /**
     * If several rows match, Room returns the first one, and if none match it returns null.
     */
    abstract fun getPrimaryWeeklyAd(
        storeNumber: String,
        divisionNumber: String,
        primaryCircular: Boolean
    ): WeeklyAd?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertWeeklyAds(weeklyAds: List<WeeklyAd>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertWeeklyAdItems(weeklyAds: List<WeeklyAdItem>)

    /**
     * The comparison is strict, so with currentTime 1000 an ad whose endDate is 1000 is left out.
     */
    @Query(
        "SELECT * FROM weekly_ad WHERE storeNumber = :storeNumber " +
            "AND divisionNumber = :divisionNumber AND flyerBanner = :banner " +
            "AND :currentTime < endDate;"
    )
    abstract fun getWeeklyAds(
        banner: String,
        divisionNumber: String,
        storeNumber: String,
        currentTime: Long
    ): List<WeeklyAd>

    @Query("SELECT * FROM weekly_ad_item WHERE circularItemId = :itemId LIMIT 1;")
    abstract fun getWeeklyAdItem(itemId: Long): WeeklyAdItem?

    @Query(
        "SELECT * FROM weekly_ad_item WHERE storeNumber = :storeNumber " +
            "AND divisionNumber = :divisionNumber " +
            "AND :currentTime < endDate " +
            "AND circularId = :circularId;"
    )
    abstract fun getWeeklyAdItems(
        divisionNumber: String,
        storeNumber: String,
        currentTime: Long,
        circularId: Long
    ): List<WeeklyAdItem>

    /**
     * Removes ads whose endDate is strictly below the argument, so an endDate equal to it is kept.
     */
    @Query("DELETE FROM weekly_ad WHERE :epochDay > endDate;")
    abstract fun deleteExpiredAfter(epochDay: Long)

    /**
     * Under SQLite, an empty ids list deletes every ad of that store and division. A null anywhere
     * in ids makes NOT IN never true, so nothing is deleted.
     */
    @Query(
        "DELETE FROM weekly_ad WHERE divisionNumber = :divisionNumber " +
            "AND storeNumber = :storeNumber " +
            "AND circularId NOT IN (:ids);"
    )
    abstract fun deleteNotMatching(divisionNumber: String, storeNumber: String, ids: List<Long?>)

    /**
     * Returns how many item rows were removed.
     */
    @Query("DELETE FROM weekly_ad_item WHERE :epochDay > endDate;")
    abstract fun deleteWeeklyAdItemsExpiredAfter(epochDay: Long): Int

    @Query("DELETE FROM weekly_ad_item WHERE circularId = :weeklyAdId")
    abstract fun deleteWeeklyAdItemsFor(weeklyAdId: Long)
}
