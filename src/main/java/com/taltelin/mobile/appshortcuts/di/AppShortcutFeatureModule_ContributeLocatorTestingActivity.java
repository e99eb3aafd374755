/*
 * Dagger Android module that lets LocatorTestingActivity be injected. It declares an
 * activity-scoped subcomponent for that activity and binds the subcomponent's factory into the
 * multibound map keyed by the activity class, where AndroidInjector lookup finds it.
 */
package com.taltelin.mobile.appshortcuts.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.util.LocatorTestingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppShortcutFeatureModule_ContributeLocatorTestingActivity.LocatorTestingActivitySubcomponent.class)
public abstract class AppShortcutFeatureModule_ContributeLocatorTestingActivity {
    /**
     * Private constructor keeps the module from being instantiated, since only its abstract
     * binding is used.
     */
    private AppShortcutFeatureModule_ContributeLocatorTestingActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(LocatorTestingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocatorTestingActivitySubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface LocatorTestingActivitySubcomponent extends AndroidInjector<LocatorTestingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LocatorTestingActivity> {
        }
    }
}
