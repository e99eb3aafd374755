/*
 * Generates a Dagger subcomponent that injects QuickLinksFragment, with
 * QuickLinksViewModelModule's bindings visible only inside it.
 */
package com.taltelin.mobile.home.quicklinks.wiring

import com.taltelin.mobile.home.quicklinks.view.QuickLinksFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface QuickLinksFeatureModule {
    @ContributesAndroidInjector(modules = [QuickLinksViewModelModule::class])
    fun contributesQuickLinksFragment(): QuickLinksFragment
}
