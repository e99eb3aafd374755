/*
 * Dagger module that includes the provider bindings and generates an activity-scoped injector for
 * NutritionInsightActivity, whose subcomponent also installs the fragment, view model and
 * navigation modules.
 */
package com.taltelin.mobile.optup.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.optup.ui.NutritionInsightActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [OptUPProviderModule::class])
internal interface OptUPFeatureModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [OptUPModule::class, OptUPNavigationHelperModule::class])
    fun contributeNutritionInsightActivity(): NutritionInsightActivity
}
