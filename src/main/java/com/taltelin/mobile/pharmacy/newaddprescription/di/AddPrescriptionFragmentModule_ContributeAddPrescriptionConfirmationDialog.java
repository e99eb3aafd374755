/*
 * Lets dagger.android inject AddPrescriptionConfirmationDialog. The subcomponent factory is put
 * into the injector map under the dialog's class. That factory builds a @FragmentScope
 * subcomponent with no extra modules, which injects the dialog's members.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newaddprescription.ui.confirmation.AddPrescriptionConfirmationDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to provide sub component for Add Prescription Confirmation dialog.
 */
@dagger.Module(subcomponents = AddPrescriptionFragmentModule_ContributeAddPrescriptionConfirmationDialog.AddPrescriptionConfirmationDialogSubcomponent.class)
public abstract class AddPrescriptionFragmentModule_ContributeAddPrescriptionConfirmationDialog {

    /**
     * The private constructor blocks instantiation, because the class only carries binding
     * declarations.
     */
    private AddPrescriptionFragmentModule_ContributeAddPrescriptionConfirmationDialog() {

    }

    /**
     * The parameter type tells Dagger which factory to bind. The value is typed as a wildcard
     * factory so that entries for different classes can share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(AddPrescriptionConfirmationDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddPrescriptionConfirmationDialogSubcomponent.Factory builder);


    /**
     * No modules are listed, so the dialog can be injected only with bindings visible from the
     * parent component.
     */
    @FragmentScope
    @Subcomponent
    public interface AddPrescriptionConfirmationDialogSubcomponent extends AndroidInjector<AddPrescriptionConfirmationDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddPrescriptionConfirmationDialog> {

        }
    }
}
