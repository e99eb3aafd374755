/*
 * Registers an injector for PatientAddressBookFragment by placing its fragment-scoped
 * subcomponent's factory in the class-keyed map of injector factories. The subcomponent adds no
 * modules, so every binding the fragment needs must come from the component that includes this
 * module.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.adressbook.PatientAddressBookFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes an Android injector subcomponent for {@link PatientAddressBookFragment}.
 */
@dagger.Module(
        subcomponents = PatientProfileFragmentModule_ContributePatientAddressBookFragment.PatientAddressBookFragmentSubcomponent.class
)
public abstract class PatientProfileFragmentModule_ContributePatientAddressBookFragment {

    private PatientProfileFragmentModule_ContributePatientAddressBookFragment() { }

    /**
     * Subcomponent whose factory is bound into the map of injector factories keyed by class.
     */
    @FragmentScope
    @Subcomponent()
    public interface PatientAddressBookFragmentSubcomponent extends
            AndroidInjector<PatientAddressBookFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PatientAddressBookFragment> { }
    }

    /**
     * Lookup uses the fragment's exact runtime class, so this entry serves
     * PatientAddressBookFragment but not a subclass of it.
     */
    @Binds
    @IntoMap
    @ClassKey(PatientAddressBookFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PatientAddressBookFragmentSubcomponent.Factory builder);
}
