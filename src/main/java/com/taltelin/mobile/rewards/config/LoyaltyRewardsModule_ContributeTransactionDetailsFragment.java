/*
 * Adds TransactionDetailsFragment to the class-keyed AndroidInjector map, pointing it at a
 * fragment-scoped subcomponent whose factory takes the fragment and returns an injector for it.
 */
package com.taltelin.mobile.rewards.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.rewards.ui.TransactionDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoyaltyRewardsModule_ContributeTransactionDetailsFragment.TransactionDetailsFragmentSubcomponent.class)
public abstract class LoyaltyRewardsModule_ContributeTransactionDetailsFragment {
  private LoyaltyRewardsModule_ContributeTransactionDetailsFragment() {}

  /**
   * Removing this entry would leave no factory for the fragment, and asking to inject it would
   * then fail at runtime rather than at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(TransactionDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransactionDetailsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface TransactionDetailsFragmentSubcomponent extends AndroidInjector<TransactionDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TransactionDetailsFragment> {}

  }
}
