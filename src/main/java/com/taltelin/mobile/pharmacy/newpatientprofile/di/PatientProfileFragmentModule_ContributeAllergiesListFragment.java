/*
 * Registers an injector for AllergiesListFragment. The factory of a fragment-scoped subcomponent
 * with no modules of its own is bound into the class-keyed injector map. The fragment therefore
 * resolves its dependencies from the bindings of the enclosing component.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.allergies.AllergiesListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes an Android injector subcomponent for {@link AllergiesListFragment}.
 */
@dagger.Module(
        subcomponents = PatientProfileFragmentModule_ContributeAllergiesListFragment.AllergiesListFragmentSubcomponent.class
)
public abstract class PatientProfileFragmentModule_ContributeAllergiesListFragment {

    private PatientProfileFragmentModule_ContributeAllergiesListFragment() { }

    /**
     * Subcomponent whose factory is bound into the map of injector factories keyed by class.
     */
    @FragmentScope
    @Subcomponent()
    public interface AllergiesListFragmentSubcomponent extends
            AndroidInjector<AllergiesListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AllergiesListFragment> { }
    }

    /**
     * The entry is keyed by the concrete fragment class, so a subclass of AllergiesListFragment
     * would need its own entry, since lookup uses the instance's exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(AllergiesListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AllergiesListFragmentSubcomponent.Factory builder);
}
