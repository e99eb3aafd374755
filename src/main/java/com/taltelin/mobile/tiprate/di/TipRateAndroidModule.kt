/*
 * Registers Android injectors for six tip-and-rate screens: five fragments and TipRateActivity.
 * Each gets its own subcomponent that installs TipRateModule, so the view-model map and TipRateApi
 * can be injected into any of these screens.
 */
package com.taltelin.mobile.tiprate.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.tiprate.view.LeaveCommentsFragment
import com.taltelin.mobile.tiprate.view.ReportPoorServiceFragment
import com.taltelin.mobile.tiprate.view.ReportProblemFragment
import com.taltelin.mobile.tiprate.view.TipRateActivity
import com.taltelin.mobile.tiprate.view.TipRateFragment
import com.taltelin.mobile.tiprate.view.TipRateOtherFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * A module for android mobile tip and rate.
 */
@Module
abstract class TipRateAndroidModule {

    @ContributesAndroidInjector(modules = [TipRateModule::class])
    @FragmentScope
    abstract fun contributeTipRateFragmentInjector(): TipRateFragment

    @ContributesAndroidInjector(modules = [TipRateModule::class])
    @FragmentScope
    abstract fun contributeTipRateOtherFragmentInjector(): TipRateOtherFragment

    @ContributesAndroidInjector(modules = [TipRateModule::class])
    @FragmentScope
    abstract fun contributeLeaveCommentsFragmentInjector(): LeaveCommentsFragment

    @ContributesAndroidInjector(modules = [TipRateModule::class])
    @FragmentScope
    abstract fun contributeReportProblemFragmentInjector(): ReportProblemFragment

    @ContributesAndroidInjector(modules = [TipRateModule::class])
    @FragmentScope
    abstract fun contributeReportPoorServiceFragmentInjector(): ReportPoorServiceFragment

    /**
     * The activity's subcomponent uses ActivityScope, while the fragments use FragmentScope. Each
     * subcomponent installs its own copy of TipRateModule, so its bindings are resolved separately
     * within each one.
     */
    @ContributesAndroidInjector(modules = [TipRateModule::class])
    @ActivityScope
    abstract fun contributeTipRateActivityInjector(): TipRateActivity
}
