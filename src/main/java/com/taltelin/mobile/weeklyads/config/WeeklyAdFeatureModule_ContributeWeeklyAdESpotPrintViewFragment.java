/*
 * Makes WeeklyAdESpotPrintViewFragment injectable by declaring a child component for it, built
 * from EspotNavHelperModule, and adding that component's factory to the class-keyed injector map.
 */
package com.taltelin.mobile.weeklyads.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.espot.view.fragment.WeeklyAdESpotPrintViewFragment;
import com.taltelin.mobile.util.EspotNavHelperModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WeeklyAdFeatureModule_ContributeWeeklyAdESpotPrintViewFragment.WeeklyAdESpotPrintViewFragmentSubcomponent.class)
public abstract class WeeklyAdFeatureModule_ContributeWeeklyAdESpotPrintViewFragment {

    private WeeklyAdFeatureModule_ContributeWeeklyAdESpotPrintViewFragment() {}

    /**
     * Binds the subcomponent factory into the map under the fragment's class, and the lookup uses
     * the object's exact class.
     */
    @Binds
    @ClassKey(WeeklyAdESpotPrintViewFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeeklyAdESpotPrintViewFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope bindings here exist once per injected fragment.
     */
    @Subcomponent(modules = {EspotNavHelperModule.class})
    @FragmentScope
    public interface WeeklyAdESpotPrintViewFragmentSubcomponent extends AndroidInjector<WeeklyAdESpotPrintViewFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeeklyAdESpotPrintViewFragment> {}
    }
}
