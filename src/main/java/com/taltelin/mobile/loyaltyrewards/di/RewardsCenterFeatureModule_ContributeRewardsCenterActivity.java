/*
 * Lets dagger.android inject RewardsCenterActivity: the factory of an activity-scoped subcomponent
 * goes into a map keyed by the activity's class. A dispatching injector finds it there and builds
 * a subcomponent to fill the activity's fields.
 */
package com.taltelin.mobile.loyaltyrewards.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.loyaltyrewards.ui.RewardsCenterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = RewardsCenterFeatureModule_ContributeRewardsCenterActivity.RewardsCenterActivitySubcomponent.class
)
public abstract class RewardsCenterFeatureModule_ContributeRewardsCenterActivity {
  private RewardsCenterFeatureModule_ContributeRewardsCenterActivity() {}

  /**
   * Lookup uses the instance's runtime class, so only an object whose class is exactly
   * RewardsCenterActivity matches this key.
   */
  @Binds
  @IntoMap
  @ClassKey(RewardsCenterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RewardsCenterActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface RewardsCenterActivitySubcomponent extends AndroidInjector<RewardsCenterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RewardsCenterActivity> {}
  }
}
