/*
 * Puts the factory for an AutoRefillPatientSelectorFragment subcomponent into Dagger's map of
 * injector factories keyed by class, so dagger.android can find it when that fragment is injected.
 * The fragment-scoped subcomponent adds no modules, so every dependency it injects must be bound
 * in the component that installs this module. Objects it scopes are shared only within one
 * fragment's injector.
 */
package com.taltelin.mobile.pharmacy.autorefill.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.autorefill.ui.patientlist.AutoRefillPatientSelectorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module implementing the map of all injectors for AutoRefillPatientSelectorFragment. */
@dagger.Module(subcomponents = AutoRefillFragmentModule_ContributeAutoRefillPatientSelectorFragment.AutoRefillPatientSelectorFragmentSubcomponent.class)
public abstract class AutoRefillFragmentModule_ContributeAutoRefillPatientSelectorFragment {

    /**
     * The private constructor means the class is never created; Dagger reads only its annotations
     * and abstract method.
     */
    private AutoRefillFragmentModule_ContributeAutoRefillPatientSelectorFragment() {
        //Do Nothing
    }

    /** Binds the AutoRefillPatientSelectorFragmentSubcomponent to the map. */
    @Binds
    @IntoMap
    @ClassKey(AutoRefillPatientSelectorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AutoRefillPatientSelectorFragmentSubcomponent.Factory builder);

    /** AutoRefillPatientSelectorFragmentSubcomponent subcomponent. */
    @FragmentScope
    @Subcomponent
    public interface AutoRefillPatientSelectorFragmentSubcomponent
            extends AndroidInjector<AutoRefillPatientSelectorFragment> {

        /** Factory for AutoRefillPatientSelectorFragmentSubcomponent. */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutoRefillPatientSelectorFragment> {
        }
    }
}
