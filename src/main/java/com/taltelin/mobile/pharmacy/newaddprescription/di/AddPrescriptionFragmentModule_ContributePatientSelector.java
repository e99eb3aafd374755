/*
 * Adds AddPrescriptionPatientSelectorFragment to dagger.android's class-keyed injector map. The
 * bound factory builds a @FragmentScope subcomponent for each injected fragment and uses it to
 * fill the fragment's injected members. It relies on parent bindings, because it lists no modules.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newaddprescription.ui.patientlist.AddPrescriptionPatientSelectorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to provide sub component for Add Prescription Selector fragment.
 */
@dagger.Module(subcomponents = AddPrescriptionFragmentModule_ContributePatientSelector.AddPrescriptionPatientSelectorFragmentSubcomponent.class)
public abstract class AddPrescriptionFragmentModule_ContributePatientSelector {

    private AddPrescriptionFragmentModule_ContributePatientSelector() {

    }

    /**
     * The key must be exactly the fragment's class, because lookups go by the runtime class of the
     * instance being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(AddPrescriptionPatientSelectorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddPrescriptionPatientSelectorFragmentSubcomponent.Factory builder);


    @FragmentScope
    @Subcomponent
    public interface AddPrescriptionPatientSelectorFragmentSubcomponent extends AndroidInjector<AddPrescriptionPatientSelectorFragment> {

        /**
         * The factory accepts the selector fragment instance, which becomes available to bindings
         * inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddPrescriptionPatientSelectorFragment> {

        }
    }
}
