/*
 * Wires the modality options selector screen. It binds the navigator interface to its
 * implementation and creates injectors for the selector activity and fragment. Each of these gets
 * its own subcomponent that installs UserModalityModule.
 */
package com.taltelin.mobile.home.modality.wiring

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.home.modality.selector.ModalityOptionsSelectorActivity
import com.taltelin.mobile.home.modality.selector.fragments.ModalityOptionsSelectorFragment
import com.taltelin.mobile.home.modality.selector.launcher.LAfSelectionNavigator
import com.taltelin.mobile.home.modality.selector.launcher.LafSelectionNavigatorImp

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dependency Injection module for the LAf screen [ModalityOptionsSelectorActivity].
 * This module provides an implementation for interface [LAfSelectionNavigator].
 */
@Module
abstract class ModalityOptionsModule {
    /**
     * Any request for LAfSelectionNavigator receives LafSelectionNavigatorImp, which must itself
     * be injectable for the graph to build.
     */
    @Binds
    abstract fun bindsLafSelectionNavigator(
        navigator: LafSelectionNavigatorImp
    ): LAfSelectionNavigator

    /**
     * The activity and fragment each get a separate subcomponent, activity-scoped and
     * fragment-scoped respectively, with their own copy of the UserModalityModule bindings.
     */
    @ContributesAndroidInjector(modules = [UserModalityModule::class])
    @ActivityScope
    abstract fun contributeModalityOptionsSelectorActivityInjector(): ModalityOptionsSelectorActivity

    @ContributesAndroidInjector(modules = [UserModalityModule::class])
    @FragmentScope
    abstract fun contributeModalityOptionsSelectorFragmentInjector(): ModalityOptionsSelectorFragment
}
