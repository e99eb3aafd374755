/*
 * Dagger Android module that registers a fragment-scoped subcomponent for OnMyWaySuccessFragment,
 * binding its factory into the injector map under that fragment's class so AndroidInjector can
 * inject it.
 */
package com.taltelin.mobile.arrivals.wiring;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.onmyway.view.OnMyWaySuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OnMyWayFeatureModule_ContributeOnMyWaySuccessFragmentInjector.OnMyWaySuccessFragmentSubcomponent.class)
public abstract class OnMyWayFeatureModule_ContributeOnMyWaySuccessFragmentInjector {
    private OnMyWayFeatureModule_ContributeOnMyWaySuccessFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(OnMyWaySuccessFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            OnMyWaySuccessFragmentSubcomponent.Factory builder
    );

    /**
     * Its Factory takes only the fragment instance, so any other input must come from the parent
     * component's bindings.
     */
    @Subcomponent
	@FragmentScope
    public interface OnMyWaySuccessFragmentSubcomponent extends AndroidInjector<OnMyWaySuccessFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnMyWaySuccessFragment> {
        }
    }
}
