/*
 * Registers CommunityRewardsActivity for Android member injection. A class-keyed map entry points
 * at the subcomponent factory. The activity-scoped subcomponent installs the view-model and
 * rewards-service modules, so their scoped bindings live as long as that subcomponent. The private
 * constructor keeps this abstract module from being instantiated.
 */
package com.taltelin.mobile.communityrewards.config;

import com.taltelin.mobile.communityrewards.ui.CommunityRewardsActivity;
import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.rewards.config.CommunityRewardsServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CommunityRewardsFeatureModule_ContributeCommunityRewardsActivity.CommunityRewardsActivitySubcomponent.class
)
public abstract class CommunityRewardsFeatureModule_ContributeCommunityRewardsActivity {
  private CommunityRewardsFeatureModule_ContributeCommunityRewardsActivity() {
  }

  /**
   * When an activity of this class asks to be injected, the class key picks this factory, which
   * creates a subcomponent and injects the activity's fields.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunityRewardsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityRewardsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
          CommunityRewardsViewModelModule.class,
          CommunityRewardsServiceModule.class
      }
  )
  public interface CommunityRewardsActivitySubcomponent extends AndroidInjector<CommunityRewardsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityRewardsActivity> {
    }
  }
}
