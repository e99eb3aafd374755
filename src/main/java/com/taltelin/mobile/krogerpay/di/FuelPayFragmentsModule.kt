/*
 * Registers the fuel pay fragments with dagger-android so that each fragment gets its own
 * fragment-scoped subcomponent when it is injected. Every one of these injectors sees the bindings
 * of the enclosing activity subcomponent. Only the summary fragment's injector also installs
 * ESpotToaModule.
 */
package com.taltelin.mobile.krogerpay.di

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.espot.di.ESpotToaModule
import com.taltelin.mobile.krogerpay.fuelpay.ui.FuelPayClosedDialogFragment
import com.taltelin.mobile.krogerpay.fuelpay.ui.FuelPayEntryFragment
import com.taltelin.mobile.krogerpay.fuelpay.ui.FuelPayOnBoardingContentFragment
import com.taltelin.mobile.krogerpay.fuelpay.ui.FuelPayOnBoardingTabbedFragment
import com.taltelin.mobile.krogerpay.fuelpay.ui.FuelPayPumpFragment
import com.taltelin.mobile.krogerpay.fuelpay.ui.FuelPaySelectionFragment
import com.taltelin.mobile.krogerpay.fuelpay.ui.FuelPaySummaryFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Each method here makes Dagger generate a subcomponent that injects one fragment type. The
 * generated subcomponents live under the TaltelinPayActivity component, so these fragments can only
 * be injected while hosted in that activity.
 */
@Module
interface FuelPayFragmentsModule {
    /**
     * FragmentScope bindings are cached inside the subcomponent built for one fragment instance,
     * so a recreated fragment gets fresh ones rather than the previous instance's.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeFuelPayEntryFragment(): FuelPayEntryFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeFuelSelectionFragment(): FuelPaySelectionFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeFuelPayPumpFragment(): FuelPayPumpFragment

    /**
     * ESpotToaModule bindings resolve only in this fragment's subcomponent, so another fuel pay
     * fragment can inject them only if the module is added to its own injector too.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ESpotToaModule::class])
    fun contributeFuelPaySummaryFragment(): FuelPaySummaryFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeFuelPayOnBoardingTabbedFragment(): FuelPayOnBoardingTabbedFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeFuelPayOnBoardingContentFragment(): FuelPayOnBoardingContentFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeFuelPayClosedDialogFragment(): FuelPayClosedDialogFragment
}
