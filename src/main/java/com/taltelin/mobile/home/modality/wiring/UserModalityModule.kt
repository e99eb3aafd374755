/*
 * Supplies the selector screen's dependencies. @Binds methods add two view models to the ViewModel
 * map, keyed by class. A companion @Provides method builds the view state helper from five
 * injected services. This module is installed in both the selector activity's and fragment's
 * subcomponents, so both get these bindings.
 */
package com.taltelin.mobile.home.modality.wiring

import android.content.Context

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.home.modality.selector.ModalityOptionViewStateHelper
import com.taltelin.mobile.home.modality.selector.viewmodels.BottomModalityViewModel
import com.taltelin.mobile.home.modality.selector.viewmodels.ModalityOptionsSelectorViewModel
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.service.LAFServiceManager
import com.taltelin.mobile.toggle.Toggles

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * UserModality Dependency Injection module. This module will provide view models
 * [ModalityOptionsSelectorViewModel] and [BottomModalityViewModel], and the
 * [ModalityOptionViewStateHelper].
 */
@Module
abstract class UserModalityModule {
    @Binds
    @IntoMap
    @ViewModelKey(ModalityOptionsSelectorViewModel::class)
    internal abstract fun bindModalityOptionsSelectorViewModel(
        viewModel: ModalityOptionsSelectorViewModel
    ): ViewModel

    /**
     * The map key is BottomModalityViewModel, whatever the method name suggests, and that class is
     * what a lookup must use.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BottomModalityViewModel::class)
    abstract fun bindModalityViewModel(viewModel: BottomModalityViewModel): ViewModel

    companion object {
        /**
         * No scope annotation, so every injection point receives a new
         * ModalityOptionViewStateHelper instead of a shared one.
         */
        @Provides
        fun provideModalityOptionViewStateHelper(
            context: Context,
            toggles: Toggles,
            lafSelectors: LAFSelectors,
            taltelinPreferencesManager: TaltelinPreferencesManager,
            lafServiceManager: LAFServiceManager
        ): ModalityOptionViewStateHelper {
            // Arguments are passed by position, so their order has to follow the helper's
            // constructor parameters.
            return ModalityOptionViewStateHelper(
                context, toggles, lafSelectors,
                taltelinPreferencesManager, lafServiceManager
            )
        }
    }
}
