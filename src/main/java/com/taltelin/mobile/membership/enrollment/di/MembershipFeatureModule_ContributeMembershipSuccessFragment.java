/*
 * Declares a Dagger subcomponent for MembershipSuccessFragment and registers its factory in the
 * class-keyed multibound map of AndroidInjector factories, so dagger.android can inject that
 * fragment. FragmentScope bindings in it live once per fragment instance.
 */
package com.taltelin.mobile.membership.enrollment.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.membership.enrollment.ui.MembershipSuccessFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MembershipFeatureModule_ContributeMembershipSuccessFragment.MembershipSuccessFragmentSubcomponent.class
)
public abstract class MembershipFeatureModule_ContributeMembershipSuccessFragment {
  /**
   * The private constructor prevents instantiation; only the abstract binding is read.
   */
  private MembershipFeatureModule_ContributeMembershipSuccessFragment() {}

  /**
   * Binds the Factory under the MembershipSuccessFragment class key; that key must be unique
   * within the map.
   */
  @Binds
  @IntoMap
  @ClassKey(MembershipSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MembershipSuccessFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MembershipSuccessFragmentSubcomponent extends AndroidInjector<MembershipSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MembershipSuccessFragment> {}
  }
}
