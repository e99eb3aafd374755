/*
 * Registers Dagger Android injectors for the About screen. The fragment's subcomponent installs
 * the two customer service modules, while the activity's subcomponent gets no extra modules and no
 * scope.
 */
package com.taltelin.mobile.menu.wiring

import com.taltelin.mobile.customerfeedback.di.CustomerServiceModule
import com.taltelin.mobile.customerfeedback.di.CustomerServiceViewModelModule
import com.taltelin.mobile.menu.about.AboutFragment
import com.taltelin.mobile.menu.about.AboutFragmentActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface AboutFeatureModule {
    @ContributesAndroidInjector(
        modules = [
            CustomerServiceModule::class,
            CustomerServiceViewModelModule::class
        ]
    )
    fun contributesAboutFragment(): AboutFragment

    @ContributesAndroidInjector
    fun contributesAboutFragmentActivity(): AboutFragmentActivity
}
