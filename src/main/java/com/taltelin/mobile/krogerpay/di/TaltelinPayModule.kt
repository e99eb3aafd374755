/*
 * Wires the core TaltelinPay screens into Dagger: each fragment gets a fragment-scoped injector
 * subcomponent, each view model is bound into the class-keyed ViewModel map, and two Retrofit
 * service interfaces are provided. TaltelinPayActivityModule installs this module in the activity
 * subcomponent, so all these fragment injectors are its children and can use the Qualtrics
 * bindings, the fuel pay view models and the Retrofit instance visible there. Fragment injectors
 * and view model bindings are independent declarations, so a view model can be reached from any
 * fragment in the activity, not only the one declared next to it.
 */
package com.taltelin.mobile.krogerpay.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.krogerpay.service.TaltelinPayService
import com.taltelin.mobile.krogerpay.ui.benefits.TaltelinPayBenefitsFragment
import com.taltelin.mobile.krogerpay.ui.krogerpayentry.TaltelinPayFragment
import com.taltelin.mobile.krogerpay.ui.login.TaltelinPayLoginFragment
import com.taltelin.mobile.krogerpay.ui.payment.GoogleVoiceDialogFragment
import com.taltelin.mobile.krogerpay.ui.payment.TaltelinPayHelpSheetFragment
import com.taltelin.mobile.krogerpay.ui.payment.TaltelinPayPaymentFragment
import com.taltelin.mobile.krogerpay.ui.payment.PaymentSelectionSheetFragment
import com.taltelin.mobile.krogerpay.ui.payment.QRcodeDialogFragment
import com.taltelin.mobile.krogerpay.ui.pin.TaltelinPayPinEntryFragment
import com.taltelin.mobile.krogerpay.ui.settings.TaltelinPaySettingsFragment
import com.taltelin.mobile.krogerpay.ui.twofactor.TwoFactorModalDialogFragment
import com.taltelin.mobile.krogerpay.viewmodel.FraudViewModel
import com.taltelin.mobile.krogerpay.viewmodel.TaltelinPayBenefitsViewModel
import com.taltelin.mobile.krogerpay.viewmodel.TaltelinPayHelpSheetViewModel
import com.taltelin.mobile.krogerpay.viewmodel.TaltelinPayLoginViewModel
import com.taltelin.mobile.krogerpay.viewmodel.TaltelinPaySettingViewModel
import com.taltelin.mobile.krogerpay.viewmodel.TaltelinPayViewModel
import com.taltelin.mobile.krogerpay.viewmodel.PaymentsViewModel
import com.taltelin.mobile.krogerpay.viewmodel.PinEntryViewModel
import com.taltelin.mobile.krogerpay.viewmodel.TwoFactorModalViewModel
import com.taltelin.mobile.qualtrics.QualtricsFeedbackFeatureModule
import com.taltelin.mobile.store.service.ws.StoreLocatorService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import retrofit2.Retrofit

/**
 * Including QualtricsFeedbackFeatureModule brings its bindings into every component that installs
 * this module. Here that is the TaltelinPayActivity subcomponent.
 */
@Module(includes = [QualtricsFeedbackFeatureModule::class])
abstract class TaltelinPayModule {
    /**
     * The generated subcomponent is a child of the activity subcomponent, so activity-scoped
     * bindings and the bindings from this module are visible when the fragment's members are
     * injected.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeTaltelinPayFragment(): TaltelinPayFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeTaltelinPayLoginFragment(): TaltelinPayLoginFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeTaltelinPaySettingsFragment(): TaltelinPaySettingsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeTaltelinPayPaymentFragment(): TaltelinPayPaymentFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeTaltelinPayBenefitsFragment(): TaltelinPayBenefitsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeKPinEntryFragment(): TaltelinPayPinEntryFragment

    /**
     * Each ViewModelKey must be unique across the map contributions merged in this subcomponent; a
     * second binding for TaltelinPayLoginViewModel, here or in FuelPayViewModelModule, makes
     * Dagger reject the graph at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TaltelinPayLoginViewModel::class)
    abstract fun bindTaltelinPayLoginViewModel(viewModel: TaltelinPayLoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TaltelinPayViewModel::class)
    abstract fun bindTaltelinPayViewModel(viewModel: TaltelinPayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PinEntryViewModel::class)
    abstract fun bindPinEntryViewModel(viewModel: PinEntryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TaltelinPaySettingViewModel::class)
    abstract fun bindTaltelinPaySettingViewModel(viewModel: TaltelinPaySettingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TaltelinPayBenefitsViewModel::class)
    abstract fun bindTaltelinPayBenefitsViewModel(viewModel: TaltelinPayBenefitsViewModel): ViewModel

    /**
     * Dialog fragments need their own injector entries as well; without one, injecting the
     * two-factor dialog fails at runtime because no injector factory is bound for its class.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeTaltelinPayTwoFactorDialogFragment(): TwoFactorModalDialogFragment

    @Binds
    @IntoMap
    @ViewModelKey(TwoFactorModalViewModel::class)
    abstract fun bindTwoFactorModalViewModel(viewModel: TwoFactorModalViewModel): ViewModel

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeGoogleVoiceDialogFragment(): GoogleVoiceDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeQRcodeDialogFragment(): QRcodeDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeTaltelinPayHelpSheetFragment(): TaltelinPayHelpSheetFragment

    @Binds
    @IntoMap
    @ViewModelKey(TaltelinPayHelpSheetViewModel::class)
    abstract fun bindTaltelinPayHelpSheetViewModel(viewModel: TaltelinPayHelpSheetViewModel): ViewModel

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeKPaymentSelectionSheetFragment(): PaymentSelectionSheetFragment

    @Binds
    @IntoMap
    @ViewModelKey(PaymentsViewModel::class)
    abstract fun bindPaymentsViewModel(viewModel: PaymentsViewModel): ViewModel

    /**
     * FraudViewModel has no matching fragment injector here; it is only a map entry, so any
     * fragment in this activity can obtain it through the view model map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FraudViewModel::class)
    abstract fun bindFraudViewModel(viewModel: FraudViewModel): ViewModel

    companion object {
        /**
         * Unscoped, so a new TaltelinPayService proxy is created on every injection. This depends on
         * the Retrofit instance from the parent graph.
         */
        @Provides
        fun provideTaltelinPayService(retrofit: Retrofit): TaltelinPayService {
            // Retrofit.create checks that TaltelinPayService is an interface and throws
            // IllegalArgumentException otherwise; the annotations on each proxy method are parsed
            // lazily, on that method's first call.
            return retrofit.create(TaltelinPayService::class.java)
        }

        /** Fuel pay reads the fuel center's configuration (open now or not) through it. */
        @Provides
        fun provideStoreLocatorService(retrofit: Retrofit): StoreLocatorService =
            retrofit.create(StoreLocatorService::class.java)
    }
}
