package com.taltelin.mobile.pharmacy.newpharmacylocator.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.details.PharmacyLocatorDetailsViewModel
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.list.PharmacyLocatorListViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Dagger module for the dependencies of [PharmacyLocatorFeatureModule].
 */
@Module(includes = [PharmacyLocatorAPIModule::class])
interface PharmacyLocatorModule {

    /**
     * Binds [PharmacyLocatorListViewModel] for Dagger dependency injection.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PharmacyLocatorListViewModel::class)
    fun bindPharmacyLocatorListViewModel(pharmacyLocatorListViewModel: PharmacyLocatorListViewModel): ViewModel

    /**
     * Binds [PharmacyLocatorDetailsViewModel] for Dagger dependency injection.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PharmacyLocatorDetailsViewModel::class)
    fun bindPharmacyLocatorDetailsViewModel(pharmacyLocatorDetailsViewModel: PharmacyLocatorDetailsViewModel): ViewModel
}
