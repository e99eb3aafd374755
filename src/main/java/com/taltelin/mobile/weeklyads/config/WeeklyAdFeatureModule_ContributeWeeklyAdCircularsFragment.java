/*
 * Makes WeeklyAdCircularsFragment injectable by declaring a child component for it and binding
 * that component's factory into the class-keyed injector map.
 */
package com.taltelin.mobile.weeklyads.config;

import com.taltelin.mobile.circular.view.WeeklyAdCircularsFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WeeklyAdFeatureModule_ContributeWeeklyAdCircularsFragment.WeeklyAdCircularsFragmentSubcomponent.class)
public abstract class WeeklyAdFeatureModule_ContributeWeeklyAdCircularsFragment {

    /**
     * Only abstract bindings are declared, so no instance of this module is ever needed.
     */
    private WeeklyAdFeatureModule_ContributeWeeklyAdCircularsFragment() {}

    @Binds
    @ClassKey(WeeklyAdCircularsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeeklyAdCircularsFragmentSubcomponent.Factory builder);

    /**
     * Uses WeeklyAdCircularsModule, and with FragmentScope its scoped bindings are kept once per
     * injected fragment.
     */
    @Subcomponent(modules = {WeeklyAdCircularsModule.class})
    @FragmentScope
    public interface WeeklyAdCircularsFragmentSubcomponent extends AndroidInjector<WeeklyAdCircularsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeeklyAdCircularsFragment> {}
    }
}
