package com.taltelin.mobile.chooseDestiny.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.chooseDestiny.ui.ChooseDestinyViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * [ChooseDestinyViewModelModule] has the view model bindings that corresponds to Choose Destiny.
 */
@Module
internal abstract class ChooseDestinyViewModelModule {

    /**
     * [ChooseDestinyViewModelModule.bindsChooseDestinyViewModel] provides view models which
     * correspond to the ChooseDestiny feature.
     */
    @IntoMap
    @ViewModelKey(ChooseDestinyViewModel::class)
    @Binds
    abstract fun bindsChooseDestinyViewModel(viewModel: ChooseDestinyViewModel): ViewModel
}
