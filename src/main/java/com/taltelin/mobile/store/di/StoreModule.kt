/*
 * Registers StoreServiceManager for Android member injection. It also pulls in StoreDetailsModule,
 * so the database and DAO bindings can be injected into it.
 */
package com.taltelin.mobile.store.di

import com.taltelin.mobile.store.service.StoreServiceManager

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Module for injecting store-related objects.
 *
 */
@Module(includes = [(StoreDetailsModule::class)])
interface StoreModule {
    @ContributesAndroidInjector
    fun bindsStoreServiceManager(): StoreServiceManager
}
