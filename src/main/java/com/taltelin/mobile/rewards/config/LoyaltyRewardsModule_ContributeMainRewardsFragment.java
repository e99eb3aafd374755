/*
 * Wires MainRewardsFragment into dagger-android injection by declaring a fragment-scoped
 * subcomponent with no modules of its own and mapping its factory under the fragment's class.
 */
package com.taltelin.mobile.rewards.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.rewards.ui.MainRewardsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoyaltyRewardsModule_ContributeMainRewardsFragment.MainRewardsFragmentSubcomponent.class)
public abstract class LoyaltyRewardsModule_ContributeMainRewardsFragment {
  private LoyaltyRewardsModule_ContributeMainRewardsFragment() {}

  /**
   * The Binds method only aliases the subcomponent Factory as a map entry and is never called,
   * which is why it stays abstract.
   */
  @Binds
  @IntoMap
  @ClassKey(MainRewardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainRewardsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MainRewardsFragmentSubcomponent extends AndroidInjector<MainRewardsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainRewardsFragment> {}

  }
}
