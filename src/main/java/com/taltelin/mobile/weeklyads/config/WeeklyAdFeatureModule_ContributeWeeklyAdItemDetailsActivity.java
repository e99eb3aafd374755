/*
 * Makes WeeklyAdItemDetailsActivity injectable by declaring a child component for it and binding
 * that component's factory into the class-keyed injector map.
 */
package com.taltelin.mobile.weeklyads.config;

import com.taltelin.mobile.circular.view.WeeklyAdItemDetailsActivity;
import com.taltelin.mobile.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WeeklyAdFeatureModule_ContributeWeeklyAdItemDetailsActivity.WeeklyAdItemDetailsActivitySubcomponent.class)
public abstract class WeeklyAdFeatureModule_ContributeWeeklyAdItemDetailsActivity {

    /**
     * The module holds only abstract bindings, so it is never instantiated.
     */
    private WeeklyAdFeatureModule_ContributeWeeklyAdItemDetailsActivity() {}

    @Binds
    @ClassKey(WeeklyAdItemDetailsActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeeklyAdItemDetailsActivitySubcomponent.Factory builder);

    /**
     * No modules are listed, so the subcomponent offers only what its parent component provides
     * plus the activity instance itself.
     */
    @Subcomponent
    @ActivityScope
    public interface WeeklyAdItemDetailsActivitySubcomponent extends AndroidInjector<WeeklyAdItemDetailsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeeklyAdItemDetailsActivity> {}
    }
}
