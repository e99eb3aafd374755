/*
 * Declares a Dagger subcomponent for EnrollmentLandingActivity and adds its factory to the
 * multibound map of AndroidInjector factories keyed by class, so dagger.android can inject that
 * activity. Bindings marked ActivityScope inside the subcomponent exist once per activity
 * instance.
 */
package com.taltelin.mobile.membership.enrollment.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.membership.enrollment.ui.EnrollmentLandingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MembershipFeatureModule_ContributeEnrollmentLandingActivity.EnrollmentLandingActivitySubcomponent.class
)
public abstract class MembershipFeatureModule_ContributeEnrollmentLandingActivity {
  /**
   * The private constructor prevents instantiation; Dagger reads only the abstract binding.
   */
  private MembershipFeatureModule_ContributeEnrollmentLandingActivity() {}

  /**
   * Maps the subcomponent Factory under the EnrollmentLandingActivity class key; a second binding
   * for the same key in this map fails graph validation.
   */
  @Binds
  @IntoMap
  @ClassKey(EnrollmentLandingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnrollmentLandingActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface EnrollmentLandingActivitySubcomponent extends AndroidInjector<EnrollmentLandingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnrollmentLandingActivity> {}
  }
}
