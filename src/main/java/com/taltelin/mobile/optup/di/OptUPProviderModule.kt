/*
 * Supplies the feature's data-layer objects: a Room database and its score DAO, a
 * Retrofit-generated API, and an OptUPService that wraps that API.
 */
package com.taltelin.mobile.optup.di

import android.content.Context

import com.taltelin.mobile.optup.domain.room.dao.OptUPScoreDao
import com.taltelin.mobile.optup.domain.room.database.OptUPDatabase
import com.taltelin.mobile.optup.service.OptUPApi
import com.taltelin.mobile.optup.service.OptUPService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
internal class OptUPProviderModule {
    /**
     * This method has no scope annotation, so Dagger calls it on every request; any reuse of the
     * instance depends on OptUPDatabase itself.
     */
    @Provides
    fun provideOptUPDatabase(context: Context): OptUPDatabase = OptUPDatabase(context)

    @Provides
    fun provideOptUPScoreDao(
        optUPDatabase: OptUPDatabase,
    ): OptUPScoreDao = optUPDatabase.optUPScoreDao()

    companion object {
        // Declared in the companion object, so Dagger can call it without an instance of the
        // module.
        @Provides
        fun provideOptUPScoreApi(retrofit: Retrofit): OptUPApi = retrofit.create(OptUPApi::class.java)
    }

    @Provides
    fun provideOptUPScoreService(optUPApi: OptUPApi): OptUPService = OptUPService(optUPApi)
}
