/*
 * Declares FragmentScope injectors for the modality bottom sheet and the modality card fragment,
 * each installing UserModalityModule.
 */
package com.taltelin.mobile.home.dagger

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.home.modality.selector.fragments.ModalityBottomSheetFragment
import com.taltelin.mobile.home.modality.selector.fragments.ModalityCardFragment
import com.taltelin.mobile.home.modality.wiring.UserModalityModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ModalityFragmentModule {
    /**
     * Each injector builds a separate subcomponent, so FragmentScope bindings from
     * UserModalityModule are not shared between the sheet and the card.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [UserModalityModule::class])
    fun contributeBottomSheetModalityFragment(): ModalityBottomSheetFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [UserModalityModule::class])
    fun contributeModalityCardFragment(): ModalityCardFragment
}
