/*
 * Registers PharmacyLocatorActivity with Dagger's Android injection. The binding places this
 * activity's subcomponent factory in a map keyed by the activity class. A
 * DispatchingAndroidInjector looks the factory up there to build a subcomponent and inject the
 * activity.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.PharmacyLocatorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides the pharmacy locator activity and subcomponent to integrate it into the dagger2
 * dependency injection flow
 */
@dagger.Module(subcomponents = PharmacyLocatorFeatureModule_ContributePharmacyLocatorActivity.PharmacyLocatorActivitySubcomponent.class)
public abstract class PharmacyLocatorFeatureModule_ContributePharmacyLocatorActivity {

    /**
     * The private constructor stops this module from being instantiated, since it only carries
     * declarations.
     */
    private PharmacyLocatorFeatureModule_ContributePharmacyLocatorActivity() {}

    @Binds
    @IntoMap
    @ClassKey(PharmacyLocatorActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PharmacyLocatorActivitySubcomponent.Factory builder);
    
    /**
     * Bindings marked ActivityScope are shared within one instance of this subcomponent. This
     * graph adds the fragment and locator modules to what it inherits from its parent.
     */
    @Subcomponent(modules = {
            PharmacyLocatorFragmentModule.class,
            PharmacyLocatorModule.class
    })
    @ActivityScope
    public interface PharmacyLocatorActivitySubcomponent extends 
            AndroidInjector<PharmacyLocatorActivity> {

        // Dagger implements this factory, and the map binding above exposes it. A new subcomponent
        // is created for each activity instance that is injected.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PharmacyLocatorActivity> { }
    }
}
