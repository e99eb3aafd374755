/*
 * Generates the FragmentScope injector for ItemPreferencesFragment.
 */
package com.taltelin.mobile.cart.injection

import com.taltelin.mobile.cart.ui.substitutions.ItemPreferencesFragment
import com.taltelin.mobile.dagger.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The included view-model module puts the ItemPreferencesViewModel map entry in the enclosing
 * activity subcomponent.
 */
@Module(includes = [ItemPreferencesViewModelModule:: class])
interface ItemPreferencesFragmentModule {
    @ContributesAndroidInjector
    @FragmentScope
    fun contributeItemPreferencesFragment(): ItemPreferencesFragment
}
