/*
 * Generates the ActivityScope injector for ItemPreferencesActivity.
 */
package com.taltelin.mobile.cart.injection

import com.taltelin.mobile.cart.ui.substitutions.ItemPreferencesActivity
import com.taltelin.mobile.dagger.ActivityScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger Module which hosts injections for substitutions
 *
 */
@Module
interface ItemPreferencesFeatureModule {
    /**
     * Installing ItemPreferencesFragmentModule lets fragments hosted here, and the
     * ItemPreferencesViewModel binding, resolve inside this activity's subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ItemPreferencesFragmentModule::class])
    fun contributeItemPreferencesActivity(): ItemPreferencesActivity
}
