/*
 * Puts the entry, navigation and submit view models into Dagger's ViewModel map, each keyed by its
 * own class so it can be looked up by class, and includes the module that supplies the Guest
 * Refill API.
 */
package com.taltelin.mobile.pharmacy.guestrefill.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.pharmacy.guestrefill.ui.GuestRefillNavigationViewModel
import com.taltelin.mobile.pharmacy.guestrefill.ui.entry.GuestRefillEntryViewModel
import com.taltelin.mobile.pharmacy.guestrefill.ui.submit.GuestRefillSubmitViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * make ViewModels injectable with the ViewModel factory
 */
@Module(includes = [GuestRefillApiModule::class])
interface GuestRefillModule {
    /**
     * Binds reuses each view model's injectable constructor, and Dagger rejects a key used twice
     * in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GuestRefillEntryViewModel::class)
    fun bindGuestRefillEntryViewModel(guestRefillEntryViewModel: GuestRefillEntryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GuestRefillNavigationViewModel::class)
    fun bindGuestRefillNavigationViewModel(
        guestRefillNavigationViewModel: GuestRefillNavigationViewModel
    ): ViewModel

    /**
     * A new view model needs its own entry here with a distinct key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GuestRefillSubmitViewModel::class)
    fun bindGuestRefillSubmitViewModel(guestRefillSubmitViewModel: GuestRefillSubmitViewModel): ViewModel
}
