/*
 * Declares fragment-scoped dagger-android injectors for the payment-selection and gift card bottom
 * sheets and for the V2 add/edit card and login fragments.
 */
package com.taltelin.mobile.wallet.di

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.wallet.ui.addeditcard.AddEditCardFragmentV2
import com.taltelin.mobile.wallet.ui.addeditcard.AddEditLoginFragmentV2
import com.taltelin.mobile.wallet.ui.giftcard.GiftCardBottomSheetFragment
import com.taltelin.mobile.wallet.ui.selectpayment.SelectPaymentBottomSheetFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This includes the same WalletViewModelModule as WalletFragmentsModule, so these fragments
 * resolve the same ViewModel map entries.
 */
@Module(
    includes = [
        WalletViewModelModule::class
    ]
)
interface WalletSharedFragmentsModule {

    /**
     * Each injector creates its own fragment-scoped subcomponent, so scoped bindings are never
     * shared between these fragments.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeSelectPaymentBottomSheetFragment(): SelectPaymentBottomSheetFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeAddEditLoginFragmentV2(): AddEditLoginFragmentV2

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeAddEditCardFragmentV2(): AddEditCardFragmentV2

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeGiftCardBottomSheetFragment(): GiftCardBottomSheetFragment
}
