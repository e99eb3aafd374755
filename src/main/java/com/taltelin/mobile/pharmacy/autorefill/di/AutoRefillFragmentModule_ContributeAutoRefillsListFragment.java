/*
 * Maps AutoRefillsListFragment to the factory of its own fragment-scoped subcomponent in Dagger's
 * class-keyed injector map, so dagger.android can find the matching factory when the fragment asks
 * for injection. No modules are listed on the subcomponent, so it relies entirely on bindings from
 * the component that includes this module.
 */
package com.taltelin.mobile.pharmacy.autorefill.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.autorefill.ui.prescriptionlist.AutoRefillsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module implementing the map of all injectors for AutoRefillsListFragment. */
@dagger.Module(subcomponents = AutoRefillFragmentModule_ContributeAutoRefillsListFragment.AutoRefillsListFragmentSubcomponent.class)
public abstract class AutoRefillFragmentModule_ContributeAutoRefillsListFragment {

    /**
     * The private constructor makes the class uninstantiable; it serves only as a container for
     * binding declarations.
     */
    private AutoRefillFragmentModule_ContributeAutoRefillsListFragment() {
        //Do Nothing
    }

    /** Binds the AutoRefillsListFragmentSubcomponent to the map. */
    @Binds
    @IntoMap
    @ClassKey(AutoRefillsListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AutoRefillsListFragmentSubcomponent.Factory builder);

    /** AutoRefillsListFragmentSubcomponent subcomponent. */
    @FragmentScope
    @Subcomponent
    public interface AutoRefillsListFragmentSubcomponent
            extends AndroidInjector<AutoRefillsListFragment> {

        /** Factory for AutoRefillsListFragmentSubcomponent. */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutoRefillsListFragment> {
        }
    }
}
