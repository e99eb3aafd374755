/*
 * Dagger Android module that registers a fragment-scoped subcomponent for OnMyWayFragment and
 * binds its factory into the injector map keyed by OnMyWayFragment.class, letting AndroidInjector
 * inject that fragment.
 */
package com.taltelin.mobile.arrivals.wiring;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.onmyway.view.OnMyWayFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OnMyWayFeatureModule_ContributeOnMyWayV2FragmentInjector.OnMyWayFragmentSubcomponent.class)
public abstract class OnMyWayFeatureModule_ContributeOnMyWayV2FragmentInjector {
    /**
     * Private constructor: Dagger's processor only reads the module for its abstract binding and
     * subcomponent declaration and never instantiates it.
     */
    private OnMyWayFeatureModule_ContributeOnMyWayV2FragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(OnMyWayFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            OnMyWayFragmentSubcomponent.Factory builder
    );

    @Subcomponent
	@FragmentScope
    public interface OnMyWayFragmentSubcomponent extends AndroidInjector<OnMyWayFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnMyWayFragment> {
        }
    }
}
