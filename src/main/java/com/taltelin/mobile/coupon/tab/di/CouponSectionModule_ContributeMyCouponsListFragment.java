/*
 * Connects MyCouponsListFragment to dagger.android. The abstract method puts the nested
 * subcomponent's factory into the injector-factory map under the fragment's class key. A
 * dispatching injector then uses that factory to create a FragmentScope subcomponent that injects
 * this fragment. Because the lookup uses the exact runtime class, subclasses need their own entry.
 */
package com.taltelin.mobile.coupon.tab.di;

import com.taltelin.mobile.coupon.tab.view.MyCouponsListFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger selector for MyCouponsListFragment.
 */
@dagger.Module(subcomponents =
    CouponSectionModule_ContributeMyCouponsListFragment.MyCouponsListFragmentSubcomponent.class)
public abstract class CouponSectionModule_ContributeMyCouponsListFragment {

    /**
     * Private so the module cannot be instantiated; the abstract binding and nested interfaces are
     * all Dagger needs from it.
     */
    private CouponSectionModule_ContributeMyCouponsListFragment() {}

    /**
     * Binds the Android Injector Factory to the MyCouponsListFragmentSubcomponent Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MyCouponsListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        MyCouponsListFragmentSubcomponent.Factory factory);

    /**
     * Defines the MyCouponsListFragment Subcomponent.
     */
    @Subcomponent
    @FragmentScope
    public interface MyCouponsListFragmentSubcomponent extends AndroidInjector<MyCouponsListFragment> {
        /**
         * Defines the factory for the MyCouponsListFragmentSubcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyCouponsListFragment> {
        }
    }
}
