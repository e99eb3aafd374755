/*
 * Makes WeeklyAdPrintViewFragment injectable by declaring a child component for it and binding
 * that component's factory into the class-keyed injector map.
 */
package com.taltelin.mobile.weeklyads.config;

import com.taltelin.mobile.circular.view.WeeklyAdPrintViewFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WeeklyAdFeatureModule_ContributeWeeklyAdPrintViewFragment.WeeklyAdPrintViewFragmentSubcomponent.class)
public abstract class WeeklyAdFeatureModule_ContributeWeeklyAdPrintViewFragment {

    private WeeklyAdFeatureModule_ContributeWeeklyAdPrintViewFragment() {}

    /**
     * Keyed by the fragment's exact class, so a subclass instance would find no factory.
     */
    @Binds
    @ClassKey(WeeklyAdPrintViewFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeeklyAdPrintViewFragmentSubcomponent.Factory builder);

    /**
     * WeeklyAdCircularsModule supplies the bindings, and FragmentScope ones exist once per
     * injected fragment.
     */
    @Subcomponent(modules = {WeeklyAdCircularsModule.class})
    @FragmentScope
    public interface WeeklyAdPrintViewFragmentSubcomponent extends AndroidInjector<WeeklyAdPrintViewFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeeklyAdPrintViewFragment> {}
    }
}
