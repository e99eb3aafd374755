/*
 * Puts CustomerServiceViewModel into Dagger's map of view model providers under its class, where a
 * factory built from that map can find it.
 */
package com.taltelin.mobile.customerfeedback.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.customerfeedback.viewmodel.CustomerServiceViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view model bindings of the customer service screens.
 */
@Module
abstract class CustomerServiceViewModelModule {

    @IntoMap
    @ViewModelKey(CustomerServiceViewModel::class)
    @Binds
    abstract fun bindsCustomerServiceViewModel(viewModel: CustomerServiceViewModel): ViewModel
}
