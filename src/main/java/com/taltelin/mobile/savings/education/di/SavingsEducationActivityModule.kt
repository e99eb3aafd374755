/*
 * Lets Dagger Android inject SavingsCenterEducationActivity in ActivityScope, and includes the
 * module of injectors for its page fragments.
 */
package com.taltelin.mobile.savings.education.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.savings.education.view.SavingsCenterEducationActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injector of the savings center education screen.
 */
@Module(includes = [SavingsEducationFeatureModule::class])
interface SavingsEducationActivityModule {

    @ContributesAndroidInjector
    @ActivityScope
    fun contributesSavingsCenterEducationActivity(): SavingsCenterEducationActivity
}
