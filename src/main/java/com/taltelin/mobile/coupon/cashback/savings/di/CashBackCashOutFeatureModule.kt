/*
 * Registers the cash-out flow with Dagger. One binding puts CashBackCashOutViewModel into the view
 * model map under its class key. Each contributes method generates an Android injector
 * subcomponent for the activity or one of its page fragments, which is how they get their
 * ViewModelProvider.Factory injected.
 */
package com.taltelin.mobile.coupon.cashback.savings.di

import com.taltelin.mobile.coupon.cashback.savings.view.CashBackCashOutActivity
import com.taltelin.mobile.coupon.cashback.savings.view.CashBackCashOutFragment
import com.taltelin.mobile.coupon.cashback.savings.view.CashOutCompleteFragment
import com.taltelin.mobile.coupon.cashback.savings.view.CashOutCompleteFragmentNew
import com.taltelin.mobile.coupon.cashback.savings.view.CashOutPayPalAmountFragment
import com.taltelin.mobile.coupon.cashback.savings.view.CashOutPayPalEmailFragment
import com.taltelin.mobile.coupon.cashback.savings.view.CashOutPaypalFragment
import com.taltelin.mobile.coupon.cashback.savings.view.CashOutShoppersCardAmountFragment
import com.taltelin.mobile.coupon.cashback.savings.view.CashOutShoppersCardFragment
import com.taltelin.mobile.coupon.cashback.savings.view.CashOutShoppersCardFragmentOld
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.savings.cashout.vm.CashBackCashOutViewModel
import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.multibindings.IntoMap
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the cash back cash-out screens.
 */
@Module
interface CashBackCashOutFeatureModule {

    /**
     * The view model all cash-out screens share through their activity.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CashBackCashOutViewModel::class)
    fun bindCashBackCashOutViewModel(viewModel: CashBackCashOutViewModel): ViewModel

    /**
     * The activity's subcomponent uses ActivityScope, so objects in that scope live as long as
     * that injected activity.
     */
    @ContributesAndroidInjector
    @ActivityScope
    fun contributesCashBackCashOutActivity(): CashBackCashOutActivity

    /**
     * Each page fragment gets its own FragmentScope subcomponent; state shared between pages comes
     * from the view model held by the activity, not from this scope.
     */
    @ContributesAndroidInjector
    @FragmentScope
    fun contributesCashBackCashOutFragment(): CashBackCashOutFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributesCashOutCompleteFragment(): CashOutCompleteFragment

    /**
     * Old and new page variants both need injectors because CashBackCashOutActivity picks between
     * them at run time.
     */
    @ContributesAndroidInjector
    @FragmentScope
    fun contributesCashOutCompleteFragmentNew(): CashOutCompleteFragmentNew

    @ContributesAndroidInjector
    @FragmentScope
    fun contributesCashOutPayPalAmountFragment(): CashOutPayPalAmountFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributesCashOutPayPalEmailFragment(): CashOutPayPalEmailFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributesCashOutPaypalFragment(): CashOutPaypalFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributesCashOutShoppersCardAmountFragment(): CashOutShoppersCardAmountFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributesCashOutShoppersCardFragment(): CashOutShoppersCardFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributesCashOutShoppersCardFragmentOld(): CashOutShoppersCardFragmentOld
}
