/*
 * Registers a Dagger Android injector for every loyalty rewards screen: one activity in
 * ActivityScope and seven fragments or dialogs in FragmentScope. Each method generates a
 * subcomponent that fills that screen's @Inject fields, such as the view model factory and banner
 * in AboutRewardsFragment. The order of the methods has no effect on the injection.
 */
package com.taltelin.mobile.rewards.config

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.instore.dagger.InStoreModule
import com.taltelin.mobile.rewards.ui.AboutRewardsFragment
import com.taltelin.mobile.rewards.ui.DetailRewardsFragment
import com.taltelin.mobile.rewards.ui.FuelPointsTermsAndConditionsDialog
import com.taltelin.mobile.rewards.ui.LoyaltyRewardsActivity
import com.taltelin.mobile.rewards.ui.MainRewardsFragment
import com.taltelin.mobile.rewards.ui.MonthRewardsDetailFragment
import com.taltelin.mobile.rewards.ui.TransactionDetailsFragment
import com.taltelin.mobile.rewards.ui.WelcomeRewardsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the loyalty rewards screens.
 */
@Module
internal interface LoyaltyRewardsModule {

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeAboutRewardsFragment(): AboutRewardsFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeFuelPointsTermsAndConditionsDialog(): FuelPointsTermsAndConditionsDialog

    /**
     * InStoreModule is added only to the activity's subcomponent. The fragment injectors here are
     * its siblings, not its children, so they cannot use those bindings.
     */
    @ContributesAndroidInjector(modules = [InStoreModule::class])
    @ActivityScope
    fun contributeLoyaltyRewardsActivity(): LoyaltyRewardsActivity

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeMainRewardsFragment(): MainRewardsFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeMonthRewardsDetailFragment(): MonthRewardsDetailFragment

    /**
     * The method name says RewardsDetail, but it injects DetailRewardsFragment. The activity shows
     * that fragment for CreateLoyaltyView.
     */
    @ContributesAndroidInjector
    @FragmentScope
    fun contributeRewardsDetailFragment(): DetailRewardsFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeTransactionDetailsFragment(): TransactionDetailsFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeWelcomeRewardsFragment(): WelcomeRewardsFragment
}
