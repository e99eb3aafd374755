/*
 * Registers an injector for EditAddressFragment. The factory of a fragment-scoped subcomponent
 * with no modules of its own goes into the class-keyed injector map, and the dispatcher picks it
 * by the fragment's class.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.adressbook.editaddress.EditAddressFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes an Android injector subcomponent for {@link EditAddressFragment}.
 */
@dagger.Module(
        subcomponents = PatientProfileFragmentModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.class
)
public abstract class PatientProfileFragmentModule_ContributeEditAddressFragment {

    private PatientProfileFragmentModule_ContributeEditAddressFragment() { }

    /**
     * Subcomponent whose factory is bound into the map of injector factories keyed by class.
     */
    @FragmentScope
    @Subcomponent()
    public interface EditAddressFragmentSubcomponent extends
            AndroidInjector<EditAddressFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditAddressFragment> { }
    }

    /**
     * A second map entry for EditAddressFragment elsewhere in the same component would make Dagger
     * reject the duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(EditAddressFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EditAddressFragmentSubcomponent.Factory builder);
}
