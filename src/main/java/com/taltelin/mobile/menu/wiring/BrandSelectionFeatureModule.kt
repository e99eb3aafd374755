/*
 * Registers Dagger Android injectors for brand selection. The fragment's subcomponent carries
 * FragmentScope, so its scoped bindings live per fragment instance, while the activity's
 * subcomponent is unscoped.
 */
package com.taltelin.mobile.menu.wiring

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.menu.brandselection.BrandSelectionActivity
import com.taltelin.mobile.menu.brandselection.BrandSelectionFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface BrandSelectionFeatureModule {
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeBrandSelectionFragment(): BrandSelectionFragment

    @ContributesAndroidInjector
    fun contributesBrandSelectionActivity(): BrandSelectionActivity
}
