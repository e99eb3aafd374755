/*
 * Makes Dagger build an activity-scoped injector for the substitutions activity, whose graph also
 * carries the bindings of the screen's fragment module.
 */
package com.taltelin.mobile.postorder.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.substitutions.SubstitutionsActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injector of the substitutions screen.
 */
@Module
interface SubstitutionsFeatureModule {

    @ContributesAndroidInjector(modules = [SubstitutionsFragmentModule::class])
    @ActivityScope
    fun contributeSubstitutionActivityInjector(): SubstitutionsActivity
}
