package com.taltelin.mobile.coupon.cashback.tab.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.coupon.cashback.tab.view.AllCashBackDealsListFragment
import com.taltelin.mobile.coupon.cashback.tab.view.LoadedCashBackDealsListFragment
import com.taltelin.mobile.coupon.cashback.tab.vm.AllCashBackDealsListViewModel
import com.taltelin.mobile.coupon.cashback.tab.vm.LoadedCashBackDealsListViewModel
import com.taltelin.mobile.coupon.di.CouponModule
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * [Module] for CashBack feature
 */
@Module(includes = [CouponModule::class])
abstract class CashBackSectionModule {
    /**
     * Contributes [AllCashBackDealsListFragment] for injection.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributesAllCashBackDealsListFragment(): AllCashBackDealsListFragment

    /**
     * Contributes [LoadedCashBackDealsListFragment] for injection.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributesLoadedCashBackDealsListFragment(): LoadedCashBackDealsListFragment

    /**
     * Binds [androidx.lifecycle.ViewModel] for injection
     */
    @Binds
    @IntoMap
    @ViewModelKey(AllCashBackDealsListViewModel::class)
    abstract fun bindAllCashBackDealsListViewModelViewModel(allCashBackDealsListViewModel: AllCashBackDealsListViewModel): ViewModel

    /**
     * Binds [androidx.lifecycle.ViewModel] for injection
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoadedCashBackDealsListViewModel::class)
    abstract fun bindLoadedCashBackDealsListViewModelViewModel(loadedCashBackDealsListViewModel: LoadedCashBackDealsListViewModel): ViewModel
}
