/*
 * Dagger module that generates injector subcomponents for the payment card links activity, with
 * activity scope, and for its fragment, with fragment scope. Each installs PaymentCardLinksModule,
 * so both can obtain the view model binding it contributes.
 */
package com.taltelin.mobile.wallet.config

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.wallet.ui.PaymentCardLinksActivity
import com.taltelin.mobile.wallet.ui.kpfpaymentcards.PaymentCardLinksFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PaymentCardLinksFeatureModule {
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [PaymentCardLinksModule::class]
    )
    abstract fun contributePaymentCardLinksActivity(): PaymentCardLinksActivity

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [PaymentCardLinksModule::class]
    )
    abstract fun contributePaymentCardLinksFragment(): PaymentCardLinksFragment
}
