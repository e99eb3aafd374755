package com.taltelin.mobile.pharmacy.guestrefill.di

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.pharmacy.guestrefill.ui.confirmation.GuestRefillConfirmationFragment
import com.taltelin.mobile.pharmacy.guestrefill.ui.entry.GuestRefillEntryFragment
import com.taltelin.mobile.pharmacy.guestrefill.ui.submit.GuestRefillSubmitFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Dagger module used to create `AndroidInjector`s for the Guest Refill fragments.
 */
@ExperimentalCoroutinesApi
@FlowPreview
@Module
interface GuestRefillFragmentsModule {

    /**
     * Provides an [AndroidInjector] for [GuestRefillEntryFragment]
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeGuestRefillEntryFragment(): GuestRefillEntryFragment

    /**
     * Provides an [AndroidInjector] for [GuestRefillSubmitFragment]
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeGuestRefillSubmitFragment(): GuestRefillSubmitFragment

    /**
     * Provides an [AndroidInjector] for [GuestRefillConfirmationFragment]
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeGuestRefillConfirmationFragment(): GuestRefillConfirmationFragment
}
