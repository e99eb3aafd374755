package com.taltelin.mobile.pharmacy.newcheckout.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.pharmacy.checkout.wallet.service.PharmacyWalletApiModule
import com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.PharmacyReviewOrderViewModel
import com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.submitpayment.SubmitPaymentViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The pharmacy checkout's view models, bound in the checkout activity's subcomponent so they share
 * its activity-scoped PharmacyCheckoutDataManager; the checkout and pharmacy wallet APIs they
 * call come with them.
 */
@ExperimentalCoroutinesApi
@Module(includes = [PharmacyCheckoutApiModule::class, PharmacyWalletApiModule::class])
interface PharmacyCheckoutModule {

    @Binds
    @IntoMap
    @ViewModelKey(PharmacyReviewOrderViewModel::class)
    fun bindPharmacyReviewOrderViewModel(viewModel: PharmacyReviewOrderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubmitPaymentViewModel::class)
    fun bindSubmitPaymentViewModel(viewModel: SubmitPaymentViewModel): ViewModel
}
