/*
 * Registers an injector for PatientProfileFragment. The factory belongs to a fragment-scoped
 * subcomponent with no modules, and it is bound under the fragment's class in the injector map.
 * Dispatching injection can then create a subcomponent per fragment and inject it.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.profile.PatientProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes an Android injector subcomponent for {@link PatientProfileFragment}.
 */
@dagger.Module(
        subcomponents = PatientProfileFragmentModule_ContributePatientProfileFragment.PatientProfileFragmentSubcomponent.class
)
public abstract class PatientProfileFragmentModule_ContributePatientProfileFragment {

    private PatientProfileFragmentModule_ContributePatientProfileFragment() { }

    /**
     * Subcomponent whose factory is bound into the map of injector factories keyed by class.
     */
    @FragmentScope
    @Subcomponent()
    public interface PatientProfileFragmentSubcomponent extends
            AndroidInjector<PatientProfileFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PatientProfileFragment> { }
    }

    /**
     * The method is abstract and takes a parameter of the factory type, so Dagger binds the
     * existing subcomponent factory instead of calling any code here.
     */
    @Binds
    @IntoMap
    @ClassKey(PatientProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PatientProfileFragmentSubcomponent.Factory builder);
}
