/*
 * Enters RewardsLandingActivity into the class-keyed AndroidInjector map with the factory of an
 * activity-scoped subcomponent that adds no modules, so the activity's members are injected from
 * parent bindings.
 */
package com.taltelin.mobile.rewards.config;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.rewards.ui.RewardsLandingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RewardsLandingPageModule_ContributeRewardsLandingActivity.RewardsLandingActivitySubcomponent.class)
public abstract class RewardsLandingPageModule_ContributeRewardsLandingActivity {
  private RewardsLandingPageModule_ContributeRewardsLandingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RewardsLandingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RewardsLandingActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings in this subcomponent are created once per injected activity instance.
   */
  @ActivityScope
  @Subcomponent
  public interface RewardsLandingActivitySubcomponent extends AndroidInjector<RewardsLandingActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RewardsLandingActivity> {}

  }
}
