/*
 * Has Dagger generate an activity-scoped subcomponent that injects LoadingActivity with
 * LoadingModule's bindings.
 */
package com.taltelin.mobile.loading

import com.taltelin.mobile.dagger.ActivityScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoadingFeatureModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = [LoadingModule::class])
    abstract fun contributeLoadingActivity(): LoadingActivity
}
