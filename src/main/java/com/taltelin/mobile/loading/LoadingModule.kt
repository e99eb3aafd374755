/*
 * Puts LoadingActivityViewModel into the multibound ViewModel map under its class key, and
 * includes BootstrapModule's bindings.
 */
package com.taltelin.mobile.loading

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.bootstrap.di.BootstrapModule
import com.taltelin.mobile.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BootstrapModule::class])
abstract class LoadingModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoadingActivityViewModel::class)
    abstract fun bindsLoadingActivityViewModel(viewModel: LoadingActivityViewModel): ViewModel
}
