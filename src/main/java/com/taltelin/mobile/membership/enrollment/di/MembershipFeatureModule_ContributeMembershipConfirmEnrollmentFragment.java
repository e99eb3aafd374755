/*
 * Declares a Dagger subcomponent for MembershipConfirmEnrollmentFragment and registers its factory
 * in the multibound map of AndroidInjector factories keyed by class, so dagger.android can build
 * an injector for each fragment instance. Bindings marked FragmentScope inside that subcomponent
 * live once per fragment instance.
 */
package com.taltelin.mobile.membership.enrollment.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.membership.enrollment.ui.MembershipConfirmEnrollmentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MembershipFeatureModule_ContributeMembershipConfirmEnrollmentFragment.MembershipConfirmEnrollmentFragmentSubcomponent.class
)
public abstract class MembershipFeatureModule_ContributeMembershipConfirmEnrollmentFragment {
  /**
   * The private constructor prevents instantiation; only the abstract binding method matters.
   */
  private MembershipFeatureModule_ContributeMembershipConfirmEnrollmentFragment() {}

  /**
   * Keyed by the fragment class, so only one binding for MembershipConfirmEnrollmentFragment may
   * exist in this map.
   */
  @Binds
  @IntoMap
  @ClassKey(MembershipConfirmEnrollmentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MembershipConfirmEnrollmentFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MembershipConfirmEnrollmentFragmentSubcomponent extends AndroidInjector<MembershipConfirmEnrollmentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MembershipConfirmEnrollmentFragment> {}
  }
}
