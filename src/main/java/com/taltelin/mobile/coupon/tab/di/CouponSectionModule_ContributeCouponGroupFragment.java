/*
 * Registers CouponGroupFragment with dagger.android by mapping the fragment's class key to the
 * factory of the nested FragmentScope subcomponent. When a dispatching injector is handed this
 * fragment, it looks up that key, builds the subcomponent and lets it fill the fragment's fields.
 * Only the exact runtime class matches the key.
 */
package com.taltelin.mobile.coupon.tab.di;

import com.taltelin.mobile.coupon.list.view.CouponGroupFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger selector for CouponGroupFragment.
 */
@dagger.Module(subcomponents =
    CouponSectionModule_ContributeCouponGroupFragment.CouponGroupFragmentSubcomponent.class)
public abstract class CouponSectionModule_ContributeCouponGroupFragment {
    /**
     * Nothing creates this module. Dagger uses only its annotated abstract method and nested
     * interfaces, so the constructor stays private.
     */
    private CouponSectionModule_ContributeCouponGroupFragment() {}

    /**
     * Binds the Android Injector Factory to the CouponGroupFragmentSubcomponent Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(CouponGroupFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        CouponGroupFragmentSubcomponent.Factory factory);

    /**
     * Defines the CouponGroupFragment Subcomponent.
     */
    @Subcomponent
    @FragmentScope
    public interface CouponGroupFragmentSubcomponent extends AndroidInjector<CouponGroupFragment> {
        /**
         * Defines the factory for the CouponGroupFragmentSubcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CouponGroupFragment> {
        }
    }
}
