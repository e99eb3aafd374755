package com.taltelin.mobile.weeklyads.di

import android.content.Context

import com.taltelin.mobile.weeklyads.repo.WeeklyAdsDao
import com.taltelin.mobile.weeklyads.room.WeeklyAdDatabase
import com.taltelin.mobile.weeklyads.service.WeeklyAdsApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * Dagger module to provide weekly ads dependencies
 */
@Module
class WeeklyAdsModule {

    /**
     * Provides the weekly ads DAO.
     */
    @Provides
    fun provideWeeklyAdsDao(context: Context): WeeklyAdsDao {
        // The DAO comes from the database returned by getInstance rather than from a module-held
        // database.
        return WeeklyAdDatabase.getInstance(context).weeklyAdsDao()
    }

    /**
     *  Provides the weekly ads Retrofit APIs
     */
    @Provides
    fun provideWeeklyAdsApi(retrofit: Retrofit): WeeklyAdsApi {
        // Retrofit builds the API implementation from the interface's annotations on every call;
        // the provider is unscoped.
        return retrofit.create(WeeklyAdsApi::class.java)
    }

}
