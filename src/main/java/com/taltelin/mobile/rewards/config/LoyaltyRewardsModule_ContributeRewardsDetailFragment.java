/*
 * Registers DetailRewardsFragment with dagger-android, where the map key is that fragment's class
 * and the value is the factory of a fragment-scoped subcomponent with no added modules.
 */
package com.taltelin.mobile.rewards.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.rewards.ui.DetailRewardsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoyaltyRewardsModule_ContributeRewardsDetailFragment.DetailRewardsFragmentSubcomponent.class)
public abstract class LoyaltyRewardsModule_ContributeRewardsDetailFragment {
  /**
   * The private constructor keeps this holder from being instantiated, because only its
   * annotations matter.
   */
  private LoyaltyRewardsModule_ContributeRewardsDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DetailRewardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailRewardsFragmentSubcomponent.Factory builder);

  /**
   * Any FragmentScope binding requested here is created once per subcomponent, so once per
   * injected fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface DetailRewardsFragmentSubcomponent extends AndroidInjector<DetailRewardsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DetailRewardsFragment> {}

  }
}
