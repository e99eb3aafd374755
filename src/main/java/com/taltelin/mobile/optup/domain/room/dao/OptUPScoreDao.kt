/*
 * Room access to the optup_score table, giving the same rows, newest start_date first, as an
 * observable stream or as a one-off list, plus writes and a full clear.
 */
package com.taltelin.mobile.optup.domain.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.taltelin.mobile.optup.domain.room.entities.OptUPScoreEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class OptUPScoreDao {

    /**
     * The Flow emits the full list again whenever Room sees the optup_score table change.
     */
    @Query("SELECT * FROM optup_score ORDER BY start_date DESC")
    abstract fun getAllOptUPScoreEntities(): Flow<List<OptUPScoreEntity>>

    @Query("SELECT * FROM optup_score ORDER BY start_date DESC")
    abstract fun getAllOptUPScoreEntitiesList(): List<OptUPScoreEntity>

    /**
     * REPLACE overwrites any row that conflicts with the new one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(optUPScoreEntity: OptUPScoreEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(optupScoreEntities: List<OptUPScoreEntity>)

    @Update
    abstract fun update(optUPScoreEntity: OptUPScoreEntity)

    @Delete
    abstract fun delete(optUPScoreEntity: OptUPScoreEntity)

    @Query("DELETE FROM optup_score")
    abstract fun deleteAll()
}
