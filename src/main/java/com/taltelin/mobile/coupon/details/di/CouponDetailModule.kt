/*
 * A Dagger module that adds CouponDetailViewModel to the ViewModel multibinding map and generates
 * an injector for CouponDetailFragment, with CouponModule's bindings also available.
 */
package com.taltelin.mobile.coupon.details.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.coupon.details.view.CouponDetailFragment
import com.taltelin.mobile.coupon.details.vm.CouponDetailViewModel
import com.taltelin.mobile.coupon.di.CouponModule
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module(
    includes = [CouponModule::class]
)
abstract class CouponDetailModule {

    /**
     * The class key lets a map of ViewModel providers find this view model by its class.
     */
    @ViewModelKey(CouponDetailViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindCouponDetailViewModel(couponDetailViewModel: CouponDetailViewModel): ViewModel

    /**
     * The generated subcomponent carries FragmentScope, so scoped bindings last for one fragment's
     * injection.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeCouponDetailFragment(): CouponDetailFragment
}
