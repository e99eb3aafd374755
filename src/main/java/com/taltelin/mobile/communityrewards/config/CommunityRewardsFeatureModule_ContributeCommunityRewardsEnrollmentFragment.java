/*
 * Registers CommunityRewardsEnrollmentFragment for Android member injection. A map entry keyed by
 * the fragment class binds to the fragment's subcomponent factory. That subcomponent carries
 * fragment scope and installs the same view-model and rewards-service modules as the activity
 * registration, so scoped objects are created per injected fragment subcomponent.
 */
package com.taltelin.mobile.communityrewards.config;

import com.taltelin.mobile.communityrewards.ui.CommunityRewardsEnrollmentFragment;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.rewards.config.CommunityRewardsServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CommunityRewardsFeatureModule_ContributeCommunityRewardsEnrollmentFragment.CommunityRewardsEnrollmentFragmentSubcomponent.class
)
public abstract class CommunityRewardsFeatureModule_ContributeCommunityRewardsEnrollmentFragment {
  private CommunityRewardsFeatureModule_ContributeCommunityRewardsEnrollmentFragment() {
  }

  /**
   * A second binding under this class key anywhere in the same graph would be a duplicate map key,
   * which Dagger reports as an error when it builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunityRewardsEnrollmentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityRewardsEnrollmentFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = {
          CommunityRewardsViewModelModule.class,
          CommunityRewardsServiceModule.class
      }
  )
  public interface CommunityRewardsEnrollmentFragmentSubcomponent extends AndroidInjector<CommunityRewardsEnrollmentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityRewardsEnrollmentFragment> {
    }
  }
}
