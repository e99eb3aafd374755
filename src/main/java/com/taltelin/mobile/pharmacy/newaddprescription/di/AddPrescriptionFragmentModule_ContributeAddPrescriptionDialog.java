/*
 * Wires AddPrescriptionDialog into dagger.android injection by placing its subcomponent factory in
 * the injector map under the dialog's class.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newaddprescription.ui.prescriptionlist.addprescription.AddPrescriptionDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to provide sub component for Add prescription dialog.
 */
@dagger.Module(subcomponents = AddPrescriptionFragmentModule_ContributeAddPrescriptionDialog.AddPrescriptionDialogSubcomponent.class)
public abstract class AddPrescriptionFragmentModule_ContributeAddPrescriptionDialog {

    private AddPrescriptionFragmentModule_ContributeAddPrescriptionDialog() {

    }

    /**
     * Once this is registered, an injection request for AddPrescriptionDialog resolves to this
     * factory. The factory creates a new subcomponent for each create call.
     */
    @Binds
    @IntoMap
    @ClassKey(AddPrescriptionDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddPrescriptionDialogSubcomponent.Factory builder);


    @FragmentScope
    @Subcomponent
    public interface AddPrescriptionDialogSubcomponent extends AndroidInjector<AddPrescriptionDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddPrescriptionDialog> {

        }
    }
}
