/*
 * Declares an activity-scoped subcomponent for LoyaltyRewardsActivity that installs InStoreModule,
 * and enters its factory in the class-keyed AndroidInjector map so the activity can be injected by
 * its class.
 */
package com.taltelin.mobile.rewards.config;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.instore.dagger.InStoreModule;
import com.taltelin.mobile.rewards.ui.LoyaltyRewardsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoyaltyRewardsModule_ContributeLoyaltyRewardsActivity.LoyaltyRewardsActivitySubcomponent.class)
public abstract class LoyaltyRewardsModule_ContributeLoyaltyRewardsActivity {
  private LoyaltyRewardsModule_ContributeLoyaltyRewardsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoyaltyRewardsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoyaltyRewardsActivitySubcomponent.Factory builder);

  /**
   * InStoreModule's bindings exist only inside this subcomponent, and any ActivityScope binding in
   * it is shared for one activity instance.
   */
  @ActivityScope
  @Subcomponent(modules = {
      InStoreModule.class
  })
  public interface LoyaltyRewardsActivitySubcomponent extends AndroidInjector<LoyaltyRewardsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoyaltyRewardsActivity> {}

  }
}
