/*
 * Registers injection for PrescriptionHistoryActivity. The abstract binding puts the
 * subcomponent's Factory into Dagger's class-keyed map of injector factories. A lookup by the
 * activity's class then creates a subcomponent that installs PrescriptionHistoryFragmentsModule
 * and PrescriptionHistoryModule.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.PrescriptionHistoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = PrescriptionHistoryFeatureModule_ContributePrescriptionHistoryActivity.PrescriptionHistoryActivitySubcomponent.class
)
public abstract class PrescriptionHistoryFeatureModule_ContributePrescriptionHistoryActivity {
  /**
   * The private constructor keeps the module from being instantiated. It is used only for its
   * binding and subcomponent declarations.
   */
  private PrescriptionHistoryFeatureModule_ContributePrescriptionHistoryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PrescriptionHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrescriptionHistoryActivitySubcomponent.Factory builder);

  /**
   * Bindings marked ActivityScope are shared within one subcomponent instance, and the factory
   * builds one of those for each injected activity.
   */
  @ActivityScope
  @Subcomponent(
    modules = {
      PrescriptionHistoryFragmentsModule.class,
      PrescriptionHistoryModule.class
    }
  )
  public interface PrescriptionHistoryActivitySubcomponent extends AndroidInjector<PrescriptionHistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrescriptionHistoryActivity> {}
  }
}
