/*
 * Room access to the order_details table: orders are read per loyalty ID and start date, newest
 * receipt first, and are written or cleared with the other methods.
 */
package com.taltelin.mobile.optup.domain.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.taltelin.mobile.optup.domain.room.entities.OrderDetailEntity

@Dao
abstract class OptUPOrderDetailDao {

    /**
     * startDate is a Long compared for equality, so it must match the stored order_start_date
     * exactly; no match gives an empty list.
     */
    @Query("SELECT * FROM order_details WHERE order_loyalty_id = :loyaltyId AND order_start_date = :startDate ORDER BY order_receipt_date DESC")
    abstract suspend fun getOrdersListForMonth(loyaltyId: String, startDate: Long): List<OrderDetailEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(orderDetailEntity: OrderDetailEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(orderDetailEntities: List<OrderDetailEntity>)

    @Update
    abstract fun update(orderDetailEntity: OrderDetailEntity)

    @Delete
    abstract fun delete(orderDetailEntity: OrderDetailEntity)

    @Query("DELETE FROM order_details")
    abstract fun deleteAll()
}
