/*
 * Registers Dagger Android injectors for both modality dialog fragments, each in a fragment-scoped
 * subcomponent that installs ModalityDialogModule.
 */
package com.taltelin.mobile.home.modality.wiring

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.home.modality.view.fragments.DefaultedModalityDialogFragment
import com.taltelin.mobile.home.modality.view.fragments.ModalityAwarenessDialogFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This module contributes injectors for the modality dialog fragments.
 */
@Module
interface ModalityDialogFeatureModule {

    /**
     * Both injectors install the same module, so each fragment's subcomponent can supply either
     * dialog view model, not only its own.
     */
    @ContributesAndroidInjector(modules = [ModalityDialogModule::class])
    @FragmentScope
    fun contributeModalityAwarenessDialogFragment(): ModalityAwarenessDialogFragment

    @ContributesAndroidInjector(modules = [ModalityDialogModule::class])
    @FragmentScope
    fun contributeDefaultedModalityDialogFragment(): DefaultedModalityDialogFragment
}
