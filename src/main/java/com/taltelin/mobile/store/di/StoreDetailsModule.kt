/*
 * Supplies store details persistence to Dagger by obtaining the database through its getInstance
 * factory, then taking the DAO from that database. Neither provider is scoped, so each injection
 * calls them again.
 */
package com.taltelin.mobile.store.di

import android.content.Context

import com.taltelin.mobile.store.room.StoreDetailsDao
import com.taltelin.mobile.store.room.StoreDetailsDatabase

import dagger.Module
import dagger.Provides

/**
 * Module for injecting store details objects.
 *
 */
@Module
object StoreDetailsModule {

    @Provides
    fun provideStoreDetailsDatabase(context: Context): StoreDetailsDatabase = StoreDetailsDatabase.getInstance(context)

    /**
     * Dagger builds the database through the provider above before it calls this one.
     */
    @Provides
    fun provideStoreDetailsDao(storeDetailsDatabase: StoreDetailsDatabase): StoreDetailsDao = storeDetailsDatabase.storeDetailsDao()
}
