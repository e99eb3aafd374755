/*
 * Binds ESpotToaViewModel into Dagger's ViewModel map under two keys, and includes ESpotModule so
 * its EspotApi binding joins this graph.
 */
package com.taltelin.mobile.espot.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModelContract
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        ESpotModule::class
    ]
)
internal interface ESpotToaModule {

    /**
     * Both entries bind the same ESpotToaViewModel, so a lookup by the contract key or by the
     * concrete class key yields that type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ESpotToaViewModelContract::class)
    fun bindESpotToaViewModelContract(viewModel: ESpotToaViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ESpotToaViewModel::class)
    fun bindESpotToaViewModel(viewModel: ESpotToaViewModel): ViewModel
}
