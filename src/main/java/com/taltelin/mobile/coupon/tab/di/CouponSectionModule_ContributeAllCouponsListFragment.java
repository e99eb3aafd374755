/*
 * Makes AllCouponsListFragment injectable through dagger.android. The abstract binding adds the
 * nested subcomponent's factory to a map of injector factories keyed by the fragment's class. A
 * dispatching injector that receives this fragment finds that factory, creates a FragmentScope
 * subcomponent and injects the fragment through it. The key must equal the fragment's runtime
 * class, so a subclass is not found under it.
 */
package com.taltelin.mobile.coupon.tab.di;

import com.taltelin.mobile.coupon.tab.view.AllCouponsListFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger selector for AllCouponsListFragment.
 */
@dagger.Module(subcomponents =
    CouponSectionModule_ContributeAllCouponsListFragment.AllCouponsListFragmentSubcomponent.class)
public abstract class CouponSectionModule_ContributeAllCouponsListFragment {
    /**
     * The private constructor keeps anyone from creating an instance, because Dagger reads only
     * the abstract declarations and never needs one.
     */
    private CouponSectionModule_ContributeAllCouponsListFragment() {}

    /**
     * Binds the Android Injector Factory to the AllCouponsListFragmentSubcomponent Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(AllCouponsListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        AllCouponsListFragmentSubcomponent.Factory factory);

    /**
     * Defines the AllCouponsListFragment Subcomponent.
     */
    @Subcomponent
    @FragmentScope
    public interface AllCouponsListFragmentSubcomponent extends AndroidInjector<AllCouponsListFragment> {
        /**
         * Defines the factory for the AllCouponsListFragmentSubcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AllCouponsListFragment> {
        }
    }
}
