/*
 * Dagger module for pending-coupon storage. It binds PendingCouponRepository wherever a
 * PendingCouponPersistor is injected, adds CouponLoadJob to a string-keyed map of Job instances,
 * and provides the DAO from the Room database.
 */
package com.taltelin.mobile.couponsreformation.di

import android.content.Context
import com.evernote.android.job.Job
import com.taltelin.mobile.androidjob.jobs.CouponLoadJob
import com.taltelin.mobile.coupon.reformation.db.PendingCouponDao
import com.taltelin.mobile.couponsreformation.repository.PendingCouponRepository
import com.taltelin.mobile.digitalcoupons.helper.PendingCouponPersistor
import com.taltelin.mobile.room.AppDatabase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
abstract class PendingCouponModule {

    @Binds
    abstract fun bindPendingCouponPersistor(
        pendingCouponRepository: PendingCouponRepository
    ): PendingCouponPersistor

    @Binds
    @IntoMap
    @StringKey("CouponLoadJob")
    abstract fun bindCouponLoadJob(couponLoadJob: CouponLoadJob): Job

    companion object {

        @Provides
        fun providePendingCouponDao(context: Context): PendingCouponDao {
            // The provider has no scope annotation, so Dagger calls it on each injection; each
            // call asks AppDatabase.getInstance for the database and takes its pendingCouponDao.
            return AppDatabase.getInstance(context).pendingCouponDao()
        }
    }
}
