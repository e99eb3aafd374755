/*
 * Lets Dagger generate an activity-scoped injector for StoreFinderActivity, which fills its
 * injected fields such as storeServiceManager.
 */
package com.taltelin.mobile.storefinder.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.storefinder.view.StoreFinderActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injector of the store finder screen.
 */
@Module
interface StoreFinderActivityModule {

    @ActivityScope
    @ContributesAndroidInjector
    fun contributeStoreFinderActivity(): StoreFinderActivity
}
