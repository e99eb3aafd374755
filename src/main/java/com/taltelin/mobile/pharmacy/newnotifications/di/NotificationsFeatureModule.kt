/*
 * Registers NotificationsActivity with dagger-android, so the activity is injected through its own
 * activity-scoped subcomponent.
 */
package com.taltelin.mobile.pharmacy.newnotifications.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.pharmacy.newnotifications.ui.NotificationsActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface NotificationsFeatureModule {

    /**
     * The listed modules make up that subcomponent's graph, so the fragment injector and the view
     * model binding live inside the activity's scope.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [NotificationsFragmentModule::class, NotificationsModule::class])
    fun contributeNotificationsActivity(): NotificationsActivity
}
