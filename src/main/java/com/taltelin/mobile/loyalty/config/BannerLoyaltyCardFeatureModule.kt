/*
 * Registers the loyalty card activity and its six fragments with dagger.android so that each can
 * receive injection. Every method is abstract and is never called by app code; Dagger reads each
 * one and builds an injector subcomponent for the returned type. That subcomponent is scoped by
 * the annotation above the method and holds only the modules listed there, on top of what its
 * parent graph supplies.
 */
package com.taltelin.mobile.loyalty.config

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.loyalty.ui.AddAltIdFragment
import com.taltelin.mobile.loyalty.ui.BannerLoyaltyCardActivity
import com.taltelin.mobile.loyalty.ui.BannerLoyaltyCardBarCodeFragment
import com.taltelin.mobile.loyalty.ui.BannerLoyaltyCardDetailsFragment
import com.taltelin.mobile.loyalty.ui.BannerLoyaltyCardFragment
import com.taltelin.mobile.loyalty.ui.BannerLoyaltyCardInfoFragment
import com.taltelin.mobile.loyalty.ui.EditAltIdFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class BannerLoyaltyCardFeatureModule {

    /**
     * The activity's subcomponent installs both the ViewModel map entry and the Retrofit-backed
     * LoyaltyApi provider, so the activity can request either one.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BannerLoyaltyCardViewModelModule::class, LoyaltyServiceModule::class])
    abstract fun contributeBannerLoyaltyCardActivity(): BannerLoyaltyCardActivity

    @FragmentScope
    @ContributesAndroidInjector(modules = [BannerLoyaltyCardViewModelModule::class])
    abstract fun contributeBannerLoyaltyCardFragment(): BannerLoyaltyCardFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [BannerLoyaltyCardViewModelModule::class])
    abstract fun contributeBannerLoyaltyCardBarCodeFragment(): BannerLoyaltyCardBarCodeFragment

    /**
     * No modules are listed here, so this fragment's injector adds no ViewModel entry or
     * LoyaltyApi binding of its own.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeBannerLoyaltyCardInfoFragment(): BannerLoyaltyCardInfoFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [BannerLoyaltyCardViewModelModule::class])
    abstract fun contributeBannerLoyaltyCardDetailsFragment(): BannerLoyaltyCardDetailsFragment

    /**
     * The add and edit alternate-id fragments each install LoyaltyServiceModule in their own
     * subcomponent. That needs a Retrofit binding available from the enclosing graph.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            BannerLoyaltyCardViewModelModule::class,
            LoyaltyServiceModule::class
        ]
    )
    abstract fun contributeMyAccountAddAltIdFragment(): AddAltIdFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            BannerLoyaltyCardViewModelModule::class,
            LoyaltyServiceModule::class
        ]
    )
    abstract fun contributeMyAccountEditAltIdFragment(): EditAltIdFragment
}
