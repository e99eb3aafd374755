/*
 * Declares a Dagger subcomponent for MembershipInformationLandingFragment and adds its factory to
 * the class-keyed multibound map of AndroidInjector factories, so dagger.android can look up an
 * injector by the fragment's class. Objects marked FragmentScope inside the subcomponent are
 * shared only within one fragment instance.
 */
package com.taltelin.mobile.membership.enrollment.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.membership.enrollment.ui.MembershipInformationLandingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MembershipFeatureModule_ContributeMembershipInformationLandingFragment.MembershipInformationLandingFragmentSubcomponent.class
)
public abstract class MembershipFeatureModule_ContributeMembershipInformationLandingFragment {
  /**
   * The private constructor prevents instantiation; Dagger uses only the abstract binding.
   */
  private MembershipFeatureModule_ContributeMembershipInformationLandingFragment() {}

  /**
   * Keyed by the fragment class, so a duplicate entry for MembershipInformationLandingFragment in
   * the same map fails graph validation.
   */
  @Binds
  @IntoMap
  @ClassKey(MembershipInformationLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MembershipInformationLandingFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MembershipInformationLandingFragmentSubcomponent extends AndroidInjector<MembershipInformationLandingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MembershipInformationLandingFragment> {}
  }
}
