/*
 * Makes WeeklyAdCircularsActivity injectable: a child component for the activity is declared, and
 * its factory is bound into the map that Android injection searches by class.
 */
package com.taltelin.mobile.weeklyads.config;

import com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity;
import com.taltelin.mobile.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WeeklyAdFeatureModule_ContributeWeeklyAdCircularsActivity.WeeklyAdCircularsActivitySubcomponent.class)
public abstract class WeeklyAdFeatureModule_ContributeWeeklyAdCircularsActivity {

    private WeeklyAdFeatureModule_ContributeWeeklyAdCircularsActivity() {}

    /**
     * The map key is the exact activity class, so a subclass finds no match, and two entries with
     * one key fail the build.
     */
    @Binds
    @ClassKey(WeeklyAdCircularsActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeeklyAdCircularsActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings from WeeklyAdCircularsModule live once per injected activity.
     */
    @Subcomponent(modules = {WeeklyAdCircularsModule.class})
    @ActivityScope
    public interface WeeklyAdCircularsActivitySubcomponent extends AndroidInjector<WeeklyAdCircularsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeeklyAdCircularsActivity> {}
    }
}
