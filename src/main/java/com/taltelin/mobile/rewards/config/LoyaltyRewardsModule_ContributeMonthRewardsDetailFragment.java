/*
 * Lets MonthRewardsDetailFragment receive injected members: its factory is added to the
 * class-keyed AndroidInjector map and builds a fragment-scoped subcomponent whose bindings all
 * come from its parent.
 */
package com.taltelin.mobile.rewards.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.rewards.ui.MonthRewardsDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoyaltyRewardsModule_ContributeMonthRewardsDetailFragment.MonthRewardsDetailFragmentSubcomponent.class)
public abstract class LoyaltyRewardsModule_ContributeMonthRewardsDetailFragment {
  private LoyaltyRewardsModule_ContributeMonthRewardsDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MonthRewardsDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MonthRewardsDetailFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MonthRewardsDetailFragmentSubcomponent extends AndroidInjector<MonthRewardsDetailFragment> {
    /**
     * The factory receives the fragment instance when an injector is requested, and the resulting
     * subcomponent injects that one instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MonthRewardsDetailFragment> {}

  }
}
