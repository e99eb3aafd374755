/*
 * Registers an injector for BillingInformationFragment by binding its fragment-scoped
 * subcomponent's factory into the class-keyed map. When the fragment is injected, the dispatcher
 * finds this factory, creates a subcomponent for that fragment instance and fills its fields.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.billinginformation.BillingInformationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes an Android injector subcomponent for {@link BillingInformationFragment}.
 */
@dagger.Module(
        subcomponents = PatientProfileFragmentModule_ContributeBillingInformationFragment.BillingInformationFragmentSubcomponent.class
)
public abstract class PatientProfileFragmentModule_ContributeBillingInformationFragment {

    private PatientProfileFragmentModule_ContributeBillingInformationFragment() { }

    /**
     * Subcomponent whose factory is bound into the map of injector factories keyed by class.
     */
    @FragmentScope
    @Subcomponent()
    public interface BillingInformationFragmentSubcomponent extends
            AndroidInjector<BillingInformationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BillingInformationFragment> { }
    }

    /**
     * This method binds rather than provides, so no method body runs. Dagger wires the
     * subcomponent factory straight into the map entry.
     */
    @Binds
    @IntoMap
    @ClassKey(BillingInformationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BillingInformationFragmentSubcomponent.Factory builder);
}
