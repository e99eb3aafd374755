/*
 * Registers AddPrescriptionActivity in dagger.android's injector map so the activity can be
 * injected through a subcomponent of its own. The @Binds method stores the subcomponent's factory
 * under the activity's class key. When injection runs for that activity, the factory creates an
 * @ActivityScope subcomponent that installs AddPrescriptionFragmentModule and
 * AddPrescriptionModule, then fills the activity's injected members.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.pharmacy.newaddprescription.ui.AddPrescriptionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides ability to inject Add Prescription Activity.
 */
@dagger.Module(subcomponents = AddPrescriptionFeatureModule_ContributeAddPrescriptionActivity.AddPrescriptionActivitySubcomponent.class)
public abstract class AddPrescriptionFeatureModule_ContributeAddPrescriptionActivity {
    /**
     * The private constructor keeps the abstract module from being instantiated or subclassed
     * outside the class. Dagger uses only its annotations.
     */
    private AddPrescriptionFeatureModule_ContributeAddPrescriptionActivity() {

    }

    /**
     * The map key is the activity class. A second binding with the same key anywhere in the graph
     * would be rejected as a duplicate map key when the graph is built.
     */
    @Binds
    @IntoMap
    @ClassKey(AddPrescriptionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddPrescriptionActivitySubcomponent.Factory builder);

    /**
     * Subcomponent for Add a new Prescription Activity.
     */
    @ActivityScope
    @Subcomponent(modules = {
        AddPrescriptionFragmentModule.class,
        AddPrescriptionModule.class
    })
    public interface AddPrescriptionActivitySubcomponent extends AndroidInjector<AddPrescriptionActivity> {
        /**
         * Factory to create Add a new prescription activity component.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddPrescriptionActivity> {

        }
    }
}
