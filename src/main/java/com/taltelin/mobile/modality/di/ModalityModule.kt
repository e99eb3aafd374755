/*
 * Pulls in the API service module and declares the LAFChangedAction set, which @Multibinds lets be
 * injected even when empty.
 */
package com.taltelin.mobile.modality.di

import com.taltelin.mobile.modality.LAFChangedAction

import dagger.Module
import dagger.multibindings.Multibinds

@Module(includes = [ModalityServiceModule::class])
internal interface ModalityModule {

    @Multibinds
    fun bindModalityChangedActions(): Set<LAFChangedAction>
}
