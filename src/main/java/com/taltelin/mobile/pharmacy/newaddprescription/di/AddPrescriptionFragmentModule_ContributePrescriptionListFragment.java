/*
 * Registers AddPrescriptionListFragment with dagger.android. The class-keyed map entry points to a
 * factory for a @FragmentScope subcomponent. That subcomponent injects the list fragment's members
 * using bindings from the parent component.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newaddprescription.ui.prescriptionlist.AddPrescriptionListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to provide sub component for Add Prescription list fragment.
 */
@dagger.Module(subcomponents = AddPrescriptionFragmentModule_ContributePrescriptionListFragment.AddPrescriptionListFragmentSubcomponent.class)
public abstract class AddPrescriptionFragmentModule_ContributePrescriptionListFragment {

    private AddPrescriptionFragmentModule_ContributePrescriptionListFragment() {

    }

    /**
     * Injection for the list fragment only works if this entry is in the map. Removing it leaves
     * no factory for that class.
     */
    @Binds
    @IntoMap
    @ClassKey(AddPrescriptionListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddPrescriptionListFragmentSubcomponent.Factory builder);


    @FragmentScope
    @Subcomponent
    public interface AddPrescriptionListFragmentSubcomponent extends AndroidInjector<AddPrescriptionListFragment> {

        /**
         * Each create call makes a new subcomponent, so scoped objects are not shared between two
         * list fragment instances.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddPrescriptionListFragment> {

        }
    }
}
