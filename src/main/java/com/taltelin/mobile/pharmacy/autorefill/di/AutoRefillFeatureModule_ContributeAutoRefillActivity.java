/*
 * Registers an injector factory for AutoRefillActivity in Dagger's class-keyed map, so
 * dagger.android can find it by the activity's class and build a subcomponent for that activity
 * when it is injected. The subcomponent is activity-scoped and installs the fragment, feature and
 * API modules, so scoped bindings from those modules live as long as one activity's injector and
 * are shared by everything injected through it.
 */
package com.taltelin.mobile.pharmacy.autorefill.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.pharmacy.autorefill.service.AutoRefillApiModule;
import com.taltelin.mobile.pharmacy.autorefill.ui.AutoRefillActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module implementing the map of all injectors for AutoRefillActivity. */
@dagger.Module(subcomponents = AutoRefillFeatureModule_ContributeAutoRefillActivity.AutoRefillActivitySubcomponent.class)
public abstract class AutoRefillFeatureModule_ContributeAutoRefillActivity {

    /**
     * The private constructor keeps the class from being instantiated, because it only holds
     * abstract binding declarations for Dagger to read.
     */
    private AutoRefillFeatureModule_ContributeAutoRefillActivity() {
        //Do Nothing
    }

    /** Binds the AutoRefillActivitySubcomponent to the map. */
    @Binds
    @IntoMap
    @ClassKey(AutoRefillActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AutoRefillActivitySubcomponent.Factory builder);

    /** AutoRefillActivitySubcomponent subcomponent. */
    @ActivityScope
    @Subcomponent(
            modules = {
                    AutoRefillFragmentModule.class,
                    AutoRefillModule.class,
                    AutoRefillApiModule.class
            }
    )
    public interface AutoRefillActivitySubcomponent extends AndroidInjector<AutoRefillActivity> {

        /** Factory for AutoRefillActivitySubcomponent. */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutoRefillActivity> {
        }
    }
}
