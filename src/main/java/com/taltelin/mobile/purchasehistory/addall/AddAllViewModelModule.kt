package com.taltelin.mobile.purchasehistory.addall

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.purchasehistory.addall.view.AddAllResultViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Construct the view model component for [AddAllResultViewModel]
 */
@Module
interface AddAllViewModelModule {
    /**
     * Bind [AddAllResultViewModel] into the view model provider map
     *
     * @param viewModel the actual implementation of [AddAllResultViewModel]
     * @return the base type [ViewModel]
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddAllResultViewModel::class)
    fun bindAddAllResultViewModel(viewModel: AddAllResultViewModel): ViewModel
}
