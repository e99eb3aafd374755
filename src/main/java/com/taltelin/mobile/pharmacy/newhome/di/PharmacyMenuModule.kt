package com.taltelin.mobile.pharmacy.newhome.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.pharmacy.newhome.ui.PharmacyMenuViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The pharmacy menu's view model; the patient profile API its helper calls comes from
 * [PatientProfileApiModule].
 */
@Module(includes = [PatientProfileApiModule::class])
interface PharmacyMenuModule {

    @Binds
    @IntoMap
    @ViewModelKey(PharmacyMenuViewModel::class)
    fun bindPharmacyMenuViewModel(pharmacyMenuViewModel: PharmacyMenuViewModel): ViewModel
}
