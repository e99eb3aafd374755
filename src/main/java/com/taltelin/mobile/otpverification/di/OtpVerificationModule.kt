package com.taltelin.mobile.otpverification.di

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.accounts.service.AccountsServiceModule
import com.taltelin.mobile.customerprofile.service.CustomerProfileModule
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.otpverification.ui.OtpVerificationFragment
import com.taltelin.mobile.otpverification.ui.OtpVerificationViewModel
import com.taltelin.mobile.user.di.UserServiceModule

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * OtpVerificationModule module for the OtpVerificationFragment dependency injection.
 */
@Module(includes = [CustomerProfileModule::class, AccountsServiceModule::class, UserServiceModule::class])
interface OtpVerificationModule {
    /**
     * Binds the OtpVerificationViewModel into the ViewModel map.
     *
     * @param viewModel OtpVerificationViewModel instance.
     * @return ViewModel instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OtpVerificationViewModel::class)
    fun bindValidateSmsViewModel(viewModel: OtpVerificationViewModel): ViewModel

    /**
     * Contributes the OtpVerificationFragment to the Android injector.
     *
     * @return OtpVerificationFragment instance.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeValidateSMSCodeFragment(): OtpVerificationFragment
}
