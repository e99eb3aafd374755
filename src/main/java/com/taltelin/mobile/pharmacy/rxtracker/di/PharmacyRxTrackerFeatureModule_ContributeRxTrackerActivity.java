/*
 * Registers RxTrackerActivity with the dagger.android injector map. The module declares an
 * ActivityScope subcomponent built from RxTrackerFragmentModule and PharmacyRxTrackerModule, and
 * binds that subcomponent's factory into a map keyed by the activity class, so a dispatching
 * injector can find the factory and build a subcomponent to inject the activity.
 */
package com.taltelin.mobile.pharmacy.rxtracker.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.pharmacy.rxtracker.newui.RxTrackerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Any activities need to be referenced via subcomponent to provide the dependencies needed to inject into this activity.
 */
@dagger.Module(subcomponents = PharmacyRxTrackerFeatureModule_ContributeRxTrackerActivity.RxTrackerActivitySubcomponent.class)
public abstract class PharmacyRxTrackerFeatureModule_ContributeRxTrackerActivity {

    private PharmacyRxTrackerFeatureModule_ContributeRxTrackerActivity() {
        // non-instantiable
    }

    /**
     * ActivityScope bindings from the two listed modules are shared within one subcomponent
     * instance.
     */
    @Subcomponent(modules = {
        RxTrackerFragmentModule.class,
        PharmacyRxTrackerModule.class
    })
    @ActivityScope
    public interface RxTrackerActivitySubcomponent extends AndroidInjector<RxTrackerActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RxTrackerActivity> {

        }
    }

    /**
     * The class key must name RxTrackerActivity exactly, since the dispatching injector looks the
     * factory up by that key.
     */
    @Binds
    @IntoMap
    @ClassKey(RxTrackerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final RxTrackerActivitySubcomponent.Factory factory);
}
