/*
 * Stores coupons that still need a retry as pending rows in a DAO, and exposes them as a flow and
 * as per-coupon LiveData. Adding a coupon runs on the injected executor: the row is inserted first
 * and the retry job is scheduled after it, on the same task.
 */
package com.taltelin.mobile.couponsreformation.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.evernote.android.job.JobRequest
import com.taltelin.mobile.coupon.reformation.db.PendingCouponDao
import com.taltelin.mobile.coupon.reformation.db.PendingCouponMapper
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.helper.PendingCouponPersistor

import java.util.concurrent.Executor

import javax.inject.Inject

/**
 * Aggregation over a DAO to help simplify getting pending coupons.
 */
class PendingCouponRepository @Inject constructor(
    private val pendingCouponDao: PendingCouponDao,
    private val executor: Executor
) : PendingCouponPersistor {
    val pendingCoupons = pendingCouponDao.getPendingCouponsFlow()

    override fun addCouponToPendingCoupons(coupon: Coupon) {
        executor.execute {
            pendingCouponDao.addPendingCoupon(PendingCouponMapper.fromCoupon(coupon))
            scheduleRetryJob()
        }
    }

    fun isCouponPending(coupon: Coupon): LiveData<Boolean> {
        // Emits true while a row exists for the coupon id and false when the DAO yields null.
        return pendingCouponDao.getPendingCoupon(coupon.id).map { it != null }
    }

    private fun scheduleRetryJob() {
        // With setUpdateCurrent(true), a new "CouponLoadJob" request replaces any scheduled one,
        // so several quick adds leave a single job that needs a connected network.
        JobRequest.Builder("CouponLoadJob")
            .setExecutionWindow(3_000L, 4_000L)
            .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
            .setRequirementsEnforced(true)
            .setUpdateCurrent(true)
            .build()
            .schedule()
    }
}
