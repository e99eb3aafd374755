/*
 * Registers AddPrescriptionGuestFragment for dagger.android injection. The @Binds entry maps the
 * fragment class to its subcomponent factory. The subcomponent is declared with @FragmentScope and
 * no modules, so it draws its bindings from the component that installs this module.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newaddprescription.ui.guest.AddPrescriptionGuestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to provide sub component for Add prescription guest fragment.
 */
@dagger.Module(subcomponents = AddPrescriptionFragmentModule_ContributeAddPrescriptionGuestFragment.AddPrescriptionGuestFragmentSubcomponent.class)
public abstract class AddPrescriptionFragmentModule_ContributeAddPrescriptionGuestFragment {

    private AddPrescriptionFragmentModule_ContributeAddPrescriptionGuestFragment() {

    }

    /**
     * Each fragment class needs its own class-key entry. Without this one, a lookup for the guest
     * fragment finds no factory and injection fails.
     */
    @Binds
    @IntoMap
    @ClassKey(AddPrescriptionGuestFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddPrescriptionGuestFragmentSubcomponent.Factory builder);


    /**
     * The subcomponent is a child of whichever component includes this module, so it can use that
     * parent's bindings.
     */
    @FragmentScope
    @Subcomponent
    public interface AddPrescriptionGuestFragmentSubcomponent extends AndroidInjector<AddPrescriptionGuestFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddPrescriptionGuestFragment> {

        }
    }
}
