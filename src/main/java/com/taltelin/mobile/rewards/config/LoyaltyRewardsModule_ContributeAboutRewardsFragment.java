/*
 * Registers an injector factory for AboutRewardsFragment in Dagger's class-keyed map of
 * AndroidInjector factories, backed by a fragment-scoped subcomponent that installs no extra
 * modules.
 */
package com.taltelin.mobile.rewards.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.rewards.ui.AboutRewardsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoyaltyRewardsModule_ContributeAboutRewardsFragment.AboutRewardsFragmentSubcomponent.class)
public abstract class LoyaltyRewardsModule_ContributeAboutRewardsFragment {
  private LoyaltyRewardsModule_ContributeAboutRewardsFragment() {}

  /**
   * Under the AboutRewardsFragment class key, the map yields this subcomponent's Factory, so
   * injecting that fragment creates one new subcomponent for it.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutRewardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutRewardsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface AboutRewardsFragmentSubcomponent extends AndroidInjector<AboutRewardsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AboutRewardsFragment> {}

  }
}
