/*
 * Registers CommunityRewardsOrgTypeFilterFragment for Android member injection. A class-keyed
 * entry in the injector-factory map leads to a fragment-scoped subcomponent. That subcomponent
 * installs the view-model and rewards-service modules, so bindings scoped to the fragment are
 * shared within one injected fragment but not across separate ones.
 */
package com.taltelin.mobile.communityrewards.config;

import com.taltelin.mobile.communityrewards.ui.CommunityRewardsOrgTypeFilterFragment;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.rewards.config.CommunityRewardsServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CommunityRewardsFeatureModule_ContributeCommunityRewardsOrgTypeFilterFragment.CommunityRewardsOrgTypeFilterFragmentSubcomponent.class
)
public abstract class CommunityRewardsFeatureModule_ContributeCommunityRewardsOrgTypeFilterFragment {
  private CommunityRewardsFeatureModule_ContributeCommunityRewardsOrgTypeFilterFragment() {
  }

  /**
   * The bound factory is the subcomponent's own Factory interface, which Dagger implements, so
   * adding a module here means listing it in the subcomponent annotation below.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunityRewardsOrgTypeFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityRewardsOrgTypeFilterFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = {
          CommunityRewardsViewModelModule.class,
          CommunityRewardsServiceModule.class
      }
  )
  public interface CommunityRewardsOrgTypeFilterFragmentSubcomponent extends AndroidInjector<CommunityRewardsOrgTypeFilterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityRewardsOrgTypeFilterFragment> {
    }
  }
}
