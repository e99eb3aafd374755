/*
 * Adds ShopAllDepartmentsViewModel to Dagger's multibound map of ViewModel providers, keyed by its
 * class, so a factory that looks up that key can create it.
 */
package com.taltelin.mobile.home.departments.wiring

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.home.departments.view.ShopAllDepartmentsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface DepartmentsViewModelModule {

    @ViewModelKey(ShopAllDepartmentsViewModel::class)
    @Binds
    @IntoMap
    fun bindShopAllDepartmentsViewModel(viewModel: ShopAllDepartmentsViewModel): ViewModel
}
