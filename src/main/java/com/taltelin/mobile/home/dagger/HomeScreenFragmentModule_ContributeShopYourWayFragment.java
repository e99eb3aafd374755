/*
 * Registers an injector for ShopYourWayFragment. Its fragment-scoped subcomponent lists no
 * modules, so whatever it injects comes from parent graphs or from @Inject constructors.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.common.view.fragments.ShopYourWayFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeScreenFragmentModule_ContributeShopYourWayFragment.ShopYourWayFragmentSubcomponent.class)
public abstract class HomeScreenFragmentModule_ContributeShopYourWayFragment {

    /**
     * FragmentScope lets constructor-injected types with that scope be shared within one
     * fragment's graph.
     */
    @FragmentScope
    @Subcomponent
    public interface ShopYourWayFragmentSubcomponent extends AndroidInjector<ShopYourWayFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShopYourWayFragment> { }
    }

    private HomeScreenFragmentModule_ContributeShopYourWayFragment() { }

    /**
     * Keyed by the exact class ShopYourWayFragment.class.
     */
    @Binds @IntoMap @ClassKey(ShopYourWayFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShopYourWayFragmentSubcomponent.Factory builder);

}
