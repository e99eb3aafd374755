/*
 * Puts the savings center view models into a Dagger multibound map keyed by the class given to
 * `ViewModelKey`, so a single map of `ViewModel` providers can produce any of them by class.
 * Including `SavingsCenterFeatureModule` adds the activity and fragment injectors to the same
 * component. Two entries with the same key would fail at Dagger compile time.
 */
package com.taltelin.mobile.savings.landing.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.espot.viewmodel.ESpotBannerViewModel
import com.taltelin.mobile.preferredstore.PreferredStoreApiModule
import com.taltelin.mobile.savings.di.SavingsModule
import com.taltelin.mobile.savings.education.vm.SavingsCenterEducationViewModel
import com.taltelin.mobile.savings.landing.vm.SavingsCenterViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Needed to define a dagger subcomponent used to inject objects to fragments
 *
 * @see <a
 * href="https://developer.android.com/training/dependency-injection/dagger-android#define-subcomponent">Define
 * a subcomponent and
 * module</a>
 */
@Module(
    includes = [
        SavingsCenterFeatureModule::class,
        PreferredStoreApiModule::class,
        SavingsModule::class
    ]
)
internal abstract class SavingsCenterModule {

    @Binds
    @IntoMap
    @ViewModelKey(SavingsCenterViewModel::class)
    internal abstract fun bindSavingsCenterViewModel(
        savingsCenterViewModel: SavingsCenterViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SavingsCenterEducationViewModel::class)
    internal abstract fun bindSavingsCenterEducationViewModel(
        viewModel: SavingsCenterEducationViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ESpotBannerViewModel::class)
    internal abstract fun bindESpotBannerViewModel(
        viewModel: ESpotBannerViewModel
    ): ViewModel
}
