/*
 * Dagger Android module that gives CheckInFragment its own fragment-scoped subcomponent and puts
 * that subcomponent's factory into the class-keyed injector map, so the fragment is injected
 * through the AndroidInjector lookup.
 */
package com.taltelin.mobile.arrivals.wiring;

import com.taltelin.mobile.checkin.view.CheckInFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CheckInFeatureModule_ContributeCheckInLandingFragmentInjector.CheckInFragmentSubcomponent.class)
public abstract class CheckInFeatureModule_ContributeCheckInLandingFragmentInjector {
    private CheckInFeatureModule_ContributeCheckInLandingFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(CheckInFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CheckInFragmentSubcomponent.Factory builder
    );

    /**
     * FragmentScope ties scoped bindings to this subcomponent, which is created anew for each
     * fragment that is injected.
     */
    @Subcomponent
	@FragmentScope
    public interface CheckInFragmentSubcomponent extends AndroidInjector<CheckInFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CheckInFragment> {
        }
    }
}
