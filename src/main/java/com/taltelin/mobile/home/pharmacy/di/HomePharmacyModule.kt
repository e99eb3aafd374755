package com.taltelin.mobile.home.pharmacy.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.home.pharmacy.viewmodel.HomePharmacyViewModel
import com.taltelin.mobile.pharmacy.dagger.PharmacyModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Binds the home pharmacy card's view model; PharmacyModule gives the PharmacyApi its
 * PatientProfileRepository calls.
 */
@Module(includes = [PharmacyModule::class])
interface HomePharmacyModule {

    @Binds
    @IntoMap
    @ViewModelKey(HomePharmacyViewModel::class)
    fun bindHomePharmacyViewModel(homePharmacyViewModel: HomePharmacyViewModel): ViewModel
}
