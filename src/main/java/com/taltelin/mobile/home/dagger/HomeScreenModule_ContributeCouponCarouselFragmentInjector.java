/*
 * Registers an injector for HomeCouponCarouselFragment. Its fragment-scoped subcomponent installs
 * CouponCarouselModule, and its factory is bound by class into the injector map used when
 * fragments are injected.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.coupon.home.view.HomeCouponCarouselFragment;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.digitalcoupons.ui.di.CouponCarouselModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeScreenModule_ContributeCouponCarouselFragmentInjector.HomeCouponCarouselFragmentSubcomponent.class)
public abstract class HomeScreenModule_ContributeCouponCarouselFragmentInjector {

    /**
     * CouponCarouselModule's bindings are visible only inside this graph, and each scoped binding
     * lives once per fragment instance.
     */
    @FragmentScope
    @Subcomponent(modules = CouponCarouselModule.class)
    public interface HomeCouponCarouselFragmentSubcomponent extends AndroidInjector<HomeCouponCarouselFragment> {
        /**
         * create binds the fragment instance into the graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeCouponCarouselFragment> { }
    }

    private HomeScreenModule_ContributeCouponCarouselFragmentInjector() { }

    /**
     * A subclass of HomeCouponCarouselFragment would not match this key and needs its own entry.
     */
    @Binds @IntoMap @ClassKey(HomeCouponCarouselFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeCouponCarouselFragmentSubcomponent.Factory builder);

}
