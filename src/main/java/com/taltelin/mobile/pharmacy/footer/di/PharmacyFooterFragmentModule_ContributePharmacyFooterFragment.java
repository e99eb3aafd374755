/*
 * Adds a map entry, keyed by PharmacyFooterFragment's class, for the factory of a fragment-scoped
 * subcomponent that installs PharmacyFooterModule. Android injection looks up that key to build
 * the subcomponent that injects the fragment.
 */
package com.taltelin.mobile.pharmacy.footer.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.footer.ui.PharmacyFooterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds PharmacyFooterFragmentSubcomponent.
 */
@dagger.Module(
        subcomponents =
                PharmacyFooterFragmentModule_ContributePharmacyFooterFragment.PharmacyFooterFragmentSubcomponent.class
)
public abstract class PharmacyFooterFragmentModule_ContributePharmacyFooterFragment {

    /**
     * The private constructor blocks instances; Dagger only reads the annotations.
     */
    private PharmacyFooterFragmentModule_ContributePharmacyFooterFragment() {
    }

    /**
     * Dagger rejects two contributions with the same class key in one map.
     */
    @Binds
    @IntoMap
    @ClassKey(PharmacyFooterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PharmacyFooterFragmentSubcomponent.Factory builder);

    /**
     * Subcomponent definition.
     */
    @Subcomponent(modules = PharmacyFooterModule.class)
    @FragmentScope
    public interface PharmacyFooterFragmentSubcomponent extends AndroidInjector<PharmacyFooterFragment> {

        /**
         * Subcomponent Factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PharmacyFooterFragment> {
        }
    }
}
