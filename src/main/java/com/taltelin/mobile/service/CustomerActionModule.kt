/*
 * Registers a Dagger Android injector so the mapped GUID intent service can receive its
 * dependencies when created.
 */
package com.taltelin.mobile.service

import com.taltelin.mobile.user.service.MappedGUIDIntentService
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injector of the mapped GUID service.
 */
@Module
interface CustomerActionModule {

    @ContributesAndroidInjector
    fun contributeMappedGUIDIntentService(): MappedGUIDIntentService
}
