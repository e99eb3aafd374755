/*
 * Declares a Dagger Android injector for each savings education page fragment, each in
 * FragmentScope, so each fragment can receive its Inject fields, such as its view model factory.
 * The included module makes these injectors available wherever SavingsEducationActivityModule is
 * installed.
 */
package com.taltelin.mobile.savings.education.di

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.savings.education.view.SavingsCenterEducationCashBackFragment
import com.taltelin.mobile.savings.education.view.SavingsCenterEducationDigitalCouponsInfoFragment
import com.taltelin.mobile.savings.education.view.SavingsCenterEducationFragment
import com.taltelin.mobile.savings.education.view.SavingsCenterEducationLandingFragment
import com.taltelin.mobile.savings.education.view.SavingsCenterEducationSignMeUpFragment
import com.taltelin.mobile.savings.education.view.SavingsCenterEducationWeeklyAdFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the savings center education pages.
 */
@Module
interface SavingsEducationFeatureModule {

    /**
     * Only the signature of each method matters: its return type names the fragment that gets
     * injected, and the method itself is never called.
     */
    @ContributesAndroidInjector
    @FragmentScope
    fun contributesSavingsCenterEducationFragment(): SavingsCenterEducationFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributesSavingsCenterEducationLandingFragment(): SavingsCenterEducationLandingFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributesSavingsCenterEducationDigitalCouponsInfoFragment(): SavingsCenterEducationDigitalCouponsInfoFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributesSavingsCenterSignMeUpFragment(): SavingsCenterEducationSignMeUpFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributesSavingsCenterEducationCashBackFragment(): SavingsCenterEducationCashBackFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributesSavingsCenterWeeklyAdFragment(): SavingsCenterEducationWeeklyAdFragment
}
