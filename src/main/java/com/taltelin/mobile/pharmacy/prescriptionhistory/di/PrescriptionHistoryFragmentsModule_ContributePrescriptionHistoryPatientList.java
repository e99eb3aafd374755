/*
 * Lets PrescriptionHistoryPatientList receive injection. The binding keys its subcomponent's
 * Factory by that class in Dagger's injector-factory map, and the subcomponent then injects one
 * instance.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.patientlist.PrescriptionHistoryPatientList;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = PrescriptionHistoryFragmentsModule_ContributePrescriptionHistoryPatientList.PrescriptionHistoryPatientListSubcomponent.class
)
public abstract class PrescriptionHistoryFragmentsModule_ContributePrescriptionHistoryPatientList {
  private PrescriptionHistoryFragmentsModule_ContributePrescriptionHistoryPatientList() {}

  @Binds
  @IntoMap
  @ClassKey(PrescriptionHistoryPatientList.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrescriptionHistoryPatientListSubcomponent.Factory builder);

  /**
   * With no modules listed, every dependency of the patient list must come from the parent
   * component. Objects scoped with FragmentScope are shared only within one injected instance.
   */
  @FragmentScope
  @Subcomponent
  public interface PrescriptionHistoryPatientListSubcomponent extends AndroidInjector<PrescriptionHistoryPatientList> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrescriptionHistoryPatientList> {}
  }
}
