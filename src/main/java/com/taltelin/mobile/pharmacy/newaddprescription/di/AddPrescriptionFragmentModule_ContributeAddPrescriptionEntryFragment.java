/*
 * Makes AddPrescriptionEntryFragment injectable through dagger.android. A @FragmentScope
 * subcomponent with no modules of its own is registered under the fragment's class key. Its
 * factory receives the fragment and injects the fragment's fields.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newaddprescription.ui.entry.AddPrescriptionEntryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to provide sub component for Add prescription entry fragment.
 */
@dagger.Module(subcomponents = AddPrescriptionFragmentModule_ContributeAddPrescriptionEntryFragment.AddPrescriptionEntryFragmentSubcomponent.class)
public abstract class AddPrescriptionFragmentModule_ContributeAddPrescriptionEntryFragment {

    /**
     * The private constructor stops instantiation, since the module only holds the abstract
     * binding and the subcomponent declaration.
     */
    private AddPrescriptionFragmentModule_ContributeAddPrescriptionEntryFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(AddPrescriptionEntryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddPrescriptionEntryFragmentSubcomponent.Factory builder);


    @FragmentScope
    @Subcomponent
    public interface AddPrescriptionEntryFragmentSubcomponent extends AndroidInjector<AddPrescriptionEntryFragment> {

        /**
         * create takes the fragment instance itself, so the subcomponent can be built only after
         * the fragment exists.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddPrescriptionEntryFragment> {

        }
    }
}
