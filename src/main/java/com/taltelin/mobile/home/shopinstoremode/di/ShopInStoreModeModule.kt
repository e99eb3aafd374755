/*
 * Registers ShopInStoreModeViewModel in Dagger's class-keyed ViewModel map, making it creatable
 * wherever this module is installed.
 */
package com.taltelin.mobile.home.shopinstoremode.di

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.home.shopinstoremode.ShopInStoreModeViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ShopInStoreModeModule {

    @Binds
    @IntoMap
    @ViewModelKey(ShopInStoreModeViewModel::class)
    abstract fun bindShopInStoreModeViewModel(viewModel: ShopInStoreModeViewModel): ViewModel
}
