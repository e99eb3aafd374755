/*
 * Registers an injector for PatientSelectorFragment. The factory of its fragment-scoped
 * subcomponent, which has no modules, is bound into the class-keyed map. The dispatcher finds it
 * when that fragment asks to be injected and builds a subcomponent for that instance.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.patientlist.PatientSelectorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes an Android injector subcomponent for {@link PatientSelectorFragment}.
 */
@dagger.Module(
        subcomponents = PatientProfileFragmentModule_ContributePatientSelectorFragment.PatientSelectorFragmentSubcomponent.class
)
public abstract class PatientProfileFragmentModule_ContributePatientSelectorFragment {

    /**
     * The constructor is private so the abstract module cannot be instantiated or extended
     * elsewhere. The class exists only for its annotations and its abstract binding.
     */
    private PatientProfileFragmentModule_ContributePatientSelectorFragment() { }

    /**
     * Subcomponent whose factory is bound into the map of injector factories keyed by class.
     */
    @FragmentScope
    @Subcomponent()
    public interface PatientSelectorFragmentSubcomponent extends
            AndroidInjector<PatientSelectorFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PatientSelectorFragment> { }
    }

    @Binds
    @IntoMap
    @ClassKey(PatientSelectorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PatientSelectorFragmentSubcomponent.Factory builder);
}
