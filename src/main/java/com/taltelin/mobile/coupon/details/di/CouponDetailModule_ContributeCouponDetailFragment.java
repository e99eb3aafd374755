/*
 * Registers a scoped Dagger subcomponent for CouponDetailFragment and places its factory in the
 * class-keyed injector map, so that a DispatchingAndroidInjector can find it when the fragment
 * asks to be injected.
 */
package com.taltelin.mobile.coupon.details.di;

import com.taltelin.mobile.coupon.details.view.CouponDetailFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = CouponDetailModule_ContributeCouponDetailFragment.CouponDetailFragmentSubcomponent.class
)
public abstract class CouponDetailModule_ContributeCouponDetailFragment {

    /**
     * The private constructor means the module is used only through its annotations and is never
     * instantiated.
     */
    private CouponDetailModule_ContributeCouponDetailFragment() {}

    @Binds
    @IntoMap
    @ClassKey(CouponDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CouponDetailModule_ContributeCouponDetailFragment.CouponDetailFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface CouponDetailFragmentSubcomponent extends AndroidInjector<CouponDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CouponDetailFragment> {}
    }
}
