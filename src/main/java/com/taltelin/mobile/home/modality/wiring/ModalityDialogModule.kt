/*
 * Adds both modality dialog view models to a multibound map from view model class to ViewModel, so
 * looking up a class yields an instance built through its @Inject constructor with the telemeter,
 * context and selectors it needs.
 */
package com.taltelin.mobile.home.modality.wiring

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.home.modality.view.viewmodels.DefaultedModalityDialogViewModel
import com.taltelin.mobile.home.modality.view.viewmodels.ModalityAwarenessDialogViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Dagger Module for Modality dialogs.
 * This module will provide view models for each modality dialog.
 */
@Module
interface ModalityDialogModule {
    @Binds
    @IntoMap
    @ViewModelKey(ModalityAwarenessDialogViewModel::class)
    fun bindModalityAwarenessDialogViewModel(viewModel: ModalityAwarenessDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DefaultedModalityDialogViewModel::class)
    fun bindDefaultedModalityDialogViewModel(viewModel: DefaultedModalityDialogViewModel): ViewModel
}
