/*
 * Lets dagger.android inject RewardsCenterFragment: the factory of a fragment-scoped subcomponent
 * goes into a map keyed by the fragment's class. A dispatching injector finds it there and builds
 * a subcomponent to fill the fragment's fields.
 */
package com.taltelin.mobile.loyaltyrewards.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.loyaltyrewards.ui.RewardsCenterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = RewardsCenterFeatureModule_ContributeRewardsCenterFragment.RewardsCenterFragmentSubcomponent.class
)
public abstract class RewardsCenterFeatureModule_ContributeRewardsCenterFragment {
  private RewardsCenterFeatureModule_ContributeRewardsCenterFragment() {}

  /**
   * Binding under the wildcard supertype lets this factory share one map value type with other
   * injector factories.
   */
  @Binds
  @IntoMap
  @ClassKey(RewardsCenterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RewardsCenterFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface RewardsCenterFragmentSubcomponent extends AndroidInjector<RewardsCenterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RewardsCenterFragment> {}
  }
}
