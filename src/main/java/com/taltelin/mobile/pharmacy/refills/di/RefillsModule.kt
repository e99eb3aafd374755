/*
 * Collects the refills view models into Dagger's multibound ViewModel map, keyed by class through
 * ViewModelKey, so anything that injects that map can build the one matching a requested class. It
 * also includes the refills and wallet API modules so the view models' constructor dependencies
 * resolve. It is installed in the RefillsActivity subcomponent, so every fragment subcomponent
 * beneath it reads the same map.
 */
package com.taltelin.mobile.pharmacy.refills.di

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.pharmacy.checkout.wallet.service.PharmacyWalletApiModule
import com.taltelin.mobile.pharmacy.refills.ui.RefillsViewModel
import com.taltelin.mobile.pharmacy.refills.ui.list.RefillListViewModel
import com.taltelin.mobile.pharmacy.refills.ui.mailorderdetails.MailOrderDetailsViewModel
import com.taltelin.mobile.pharmacy.refills.ui.pharmacydetails.PickupPharmacyDetailsViewModel
import com.taltelin.mobile.pharmacy.refills.ui.review.RefillsReviewViewModel
import com.taltelin.mobile.pharmacy.refills.ui.review.prescriptionsreview.ReviewPrescriptionsViewModel
import com.taltelin.mobile.pharmacy.refills.ui.rxcart.RxCartViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * A Dagger Module for Refills
 */
@Module(includes = [RefillsApiModule::class, PharmacyWalletApiModule::class])
interface RefillsModule {

    @Binds
    @IntoMap
    @ViewModelKey(MailOrderDetailsViewModel::class)
    fun provideMailOrderDetailsViewModel(mailOrderDetailsViewModel: MailOrderDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PickupPharmacyDetailsViewModel::class)
    fun providePickupPharmacyDetailsViewModel(pickupPharmacyDetailsViewModel: PickupPharmacyDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RefillListViewModel::class)
    fun provideRefillListViewModel(refillListViewModel: RefillListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RefillsReviewViewModel::class)
    fun provideRefillsReviewViewModel(refillsReviewViewModel: RefillsReviewViewModel): ViewModel

    /**
     * The activity's own view model sits in the same map as the screens' view models, so two
     * bindings with one key would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RefillsViewModel::class)
    fun provideRefillsViewModel(refillsViewModel: RefillsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReviewPrescriptionsViewModel::class)
    fun provideReviewPrescriptionsViewModel(reviewPrescriptionsViewModel: ReviewPrescriptionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RxCartViewModel::class)
    fun provideRxCartViewModel(rxCartViewModel: RxCartViewModel): ViewModel
}
