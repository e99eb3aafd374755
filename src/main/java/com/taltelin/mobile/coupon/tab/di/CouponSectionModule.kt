/*
 * Wires the coupon tab screens into Dagger. It has Dagger generate injectors for three fragments,
 * and it adds four view models to a multibound map keyed by their class. StoreLocatorModule and
 * CouponModule are pulled in so that their bindings are available to these fragments and view
 * models.
 */
package com.taltelin.mobile.coupon.tab.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.coupon.di.CouponModule
import com.taltelin.mobile.coupon.list.view.CouponGroupFragment
import com.taltelin.mobile.coupon.list.vm.AllCouponsEspotViewModel
import com.taltelin.mobile.coupon.list.vm.CouponGroupViewModel
import com.taltelin.mobile.coupon.tab.view.AllCouponsListFragment
import com.taltelin.mobile.coupon.tab.view.MyCouponsListFragment
import com.taltelin.mobile.coupon.tab.vm.AllCouponsListViewModel
import com.taltelin.mobile.coupon.tab.vm.MyCouponsListViewModel
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.storelocator.config.StoreLocatorModule
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Including these modules puts their bindings into the same graph that the generated fragment
 * subcomponents inherit from.
 */
@Module(includes = [CouponModule::class, StoreLocatorModule::class])
internal abstract class CouponSectionModule {

    /**
     * Each of these methods makes Dagger generate a subcomponent for that fragment, and the scope
     * annotation keeps scoped bindings to one instance per fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeMyCouponsListFragment(): MyCouponsListFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAllCouponsListFragment(): AllCouponsListFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeCouponGroupFragment(): CouponGroupFragment

    /**
     * Binds with IntoMap adds the concrete view model under its class key, and a repeated key
     * fails at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyCouponsListViewModel::class)
    abstract fun bindMyCouponsViewModel(myCouponsViewModel: MyCouponsListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AllCouponsListViewModel::class)
    abstract fun bindAllCouponsListViewModel(allCouponsListViewModel: AllCouponsListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AllCouponsEspotViewModel::class)
    abstract fun bindAllCouponsEspotViewModel(allCouponsEspotViewModel: AllCouponsEspotViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CouponGroupViewModel::class)
    abstract fun bindCouponGroupViewModel(couponGroupViewModel: CouponGroupViewModel): ViewModel
}
