/*
 * Makes PharmacyLocatorListFragment injectable through Dagger Android. A map entry keyed by the
 * list fragment's class points at a subcomponent factory. That fragment-scoped subcomponent
 * injects the fragment using only the bindings it inherits from its parent.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.list.PharmacyLocatorListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides the pharmacy locator list fragment and subcomponent to integrate it into the dagger2
 * dependency injection flow
 */
@dagger.Module(subcomponents = PharmacyLocatorFragmentModule_ContributePharmacyLocatorListFragment.PharmacyLocatorListFragmentSubcomponent.class)
public abstract class PharmacyLocatorFragmentModule_ContributePharmacyLocatorListFragment {

    /**
     * The private constructor prevents accidental construction, since the class holds declarations
     * only.
     */
    private PharmacyLocatorFragmentModule_ContributePharmacyLocatorListFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PharmacyLocatorListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PharmacyLocatorListFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope bindings reached from this subcomponent are shared within one injected
     * fragment's graph.
     */
    @FragmentScope
    @Subcomponent()
    public interface PharmacyLocatorListFragmentSubcomponent extends
            AndroidInjector<PharmacyLocatorListFragment> {

        /**
         * Dagger implements this factory and the map binding above consumes it. Its create method
         * receives the fragment being injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PharmacyLocatorListFragment> { }
    }
}
