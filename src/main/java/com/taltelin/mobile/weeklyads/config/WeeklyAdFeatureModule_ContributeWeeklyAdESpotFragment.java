/*
 * Makes WeeklyAdESpotFragment injectable: a child component built from EspotNavHelperModule is
 * declared, and its factory is bound into the class-keyed map that Android injection reads when
 * the fragment asks to be injected.
 */
package com.taltelin.mobile.weeklyads.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.espot.view.fragment.WeeklyAdESpotFragment;
import com.taltelin.mobile.util.EspotNavHelperModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WeeklyAdFeatureModule_ContributeWeeklyAdESpotFragment.WeeklyAdESpotFragmentSubcomponent.class)
public abstract class WeeklyAdFeatureModule_ContributeWeeklyAdESpotFragment {

    private WeeklyAdFeatureModule_ContributeWeeklyAdESpotFragment() {}

    @Binds
    @ClassKey(WeeklyAdESpotFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeeklyAdESpotFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {EspotNavHelperModule.class})
    @FragmentScope
    public interface WeeklyAdESpotFragmentSubcomponent extends AndroidInjector<WeeklyAdESpotFragment> {

        // The fragment passed to create becomes a binding inside the subcomponent, so its modules
        // may depend on it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeeklyAdESpotFragment> {}
    }
}
