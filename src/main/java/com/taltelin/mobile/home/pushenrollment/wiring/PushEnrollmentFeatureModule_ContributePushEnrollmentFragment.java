/*
 * Registers an injector for PushEnrollmentFragment. The subcomponent factory is bound into
 * Dagger's class-keyed map of AndroidInjector factories, so a dispatching injector can build a
 * PushEnrollmentFragmentSubcomponent, backed by PushEnrollmentModule, when it injects that
 * fragment.
 */
package com.taltelin.mobile.home.pushenrollment.wiring;

import com.taltelin.mobile.home.pushenrollment.view.PushEnrollmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PushEnrollmentFeatureModule_ContributePushEnrollmentFragment.PushEnrollmentFragmentSubcomponent.class
)
public abstract class PushEnrollmentFeatureModule_ContributePushEnrollmentFragment {
  private PushEnrollmentFeatureModule_ContributePushEnrollmentFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PushEnrollmentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PushEnrollmentFeatureModule_ContributePushEnrollmentFragment.PushEnrollmentFragmentSubcomponent.Factory builder);

  /**
   * Has no scope annotation. PushEnrollmentModule's bindings are therefore not held per fragment
   * the way FragmentScope holds HeroModule's.
   */
  @Subcomponent(
      modules = PushEnrollmentModule.class
  )
  public interface PushEnrollmentFragmentSubcomponent extends
      AndroidInjector<PushEnrollmentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PushEnrollmentFragment> {
    }
  }
}
