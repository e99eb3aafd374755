/*
 * Registers a factory for an activity-scoped subcomponent that injects
 * PrescriptionDetailsActivity, keyed by that activity's class. The subcomponent installs
 * PrescriptionDetailsFragmentModule and PrescriptionDetailsModule, so their bindings reach the
 * activity and any subcomponents those modules declare. The private constructor stops anything
 * outside this class from creating the module.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.PrescriptionDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module that binds the {@link AndroidInjector} factory for
 * {@link PrescriptionDetailsActivity}.
 */
@dagger.Module(
    subcomponents = PrescriptionDetailsFeatureModule_ContributePrescriptionDetailsActivity.PrescriptionDetailsActivitySubcomponent.class
)
public abstract class PrescriptionDetailsFeatureModule_ContributePrescriptionDetailsActivity {
  private PrescriptionDetailsFeatureModule_ContributePrescriptionDetailsActivity() {}

  /**
   * The binding goes into a map keyed by Class, where a dispatching injector looks up the
   * activity's class. A second binding under the same key would be rejected as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(PrescriptionDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrescriptionDetailsActivitySubcomponent.Factory builder);

  /**
   * Objects scoped with ActivityScope are created once per instance of this subcomponent, that is,
   * once per injected activity.
   */
  @Subcomponent(
      modules = {
        PrescriptionDetailsFragmentModule.class,
        PrescriptionDetailsModule.class
      }
  )
  @ActivityScope
  public interface PrescriptionDetailsActivitySubcomponent extends
      AndroidInjector<PrescriptionDetailsActivity> {
    // The create method inherited from AndroidInjector.Factory takes the activity and binds it
    // into this subcomponent's graph.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrescriptionDetailsActivity> {}
  }
}
