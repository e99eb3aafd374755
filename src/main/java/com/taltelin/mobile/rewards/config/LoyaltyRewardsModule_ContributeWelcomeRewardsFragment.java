/*
 * Gives WelcomeRewardsFragment a dagger-android injector: a fragment-scoped subcomponent with no
 * modules of its own, whose factory is bound into the map keyed by the fragment's class.
 */
package com.taltelin.mobile.rewards.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.rewards.ui.WelcomeRewardsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoyaltyRewardsModule_ContributeWelcomeRewardsFragment.WelcomeRewardsFragmentSubcomponent.class)
public abstract class LoyaltyRewardsModule_ContributeWelcomeRewardsFragment {
  private LoyaltyRewardsModule_ContributeWelcomeRewardsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WelcomeRewardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeRewardsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface WelcomeRewardsFragmentSubcomponent extends AndroidInjector<WelcomeRewardsFragment> {
    /**
     * The factory's create method takes the fragment instance, so each injected fragment gets its
     * own subcomponent and its own FragmentScope instances.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WelcomeRewardsFragment> {}

  }
}
