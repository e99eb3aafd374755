/*
 * Connects PharmacyLocatorDetailsFragment to Dagger Android injection. The fragment class keys a
 * map entry whose value is this module's subcomponent factory. Injecting a details fragment goes
 * through that factory, which builds a fragment-scoped subcomponent that declares no modules of
 * its own.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.details.PharmacyLocatorDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides the locator details fragment and subcomponent to integrate it into the dagger2
 * dependency injection flow
 */
@dagger.Module(subcomponents = PharmacyLocatorFragmentModule_ContributePharmacyLocatorDetailsFragment.PharmacyLocatorDetailsFragmentSubcomponent.class)
public abstract class PharmacyLocatorFragmentModule_ContributePharmacyLocatorDetailsFragment {

    /**
     * The private constructor prevents instantiation, since the class only declares bindings.
     */
    private PharmacyLocatorFragmentModule_ContributePharmacyLocatorDetailsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PharmacyLocatorDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PharmacyLocatorDetailsFragmentSubcomponent.Factory builder);

    /**
     * Declares no modules, so the fragment sees only bindings it inherits from the enclosing
     * subcomponents.
     */
    @FragmentScope
    @Subcomponent()
    public interface PharmacyLocatorDetailsFragmentSubcomponent extends
            AndroidInjector<PharmacyLocatorDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PharmacyLocatorDetailsFragment> { }
    }

}
