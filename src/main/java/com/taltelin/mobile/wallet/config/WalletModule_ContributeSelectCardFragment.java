/*
 * Registers an injector factory for SelectCardFragment in dagger.android's class-keyed map. Its
 * fragment-scoped subcomponent declares no modules of its own, so injection uses only bindings
 * inherited from the parent component.
 */
package com.taltelin.mobile.wallet.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.wallet.ui.SelectCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WalletModule_ContributeSelectCardFragment.SelectCardFragmentSubcomponent.class)
public abstract class WalletModule_ContributeSelectCardFragment {
  private WalletModule_ContributeSelectCardFragment() {
  }

  /**
   * Multibinding entry keyed by SelectCardFragment.class, holding the subcomponent Factory as the
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectCardFragmentSubcomponent.Factory builder);

  /**
   * A subcomponent with no modules, so adding a fragment dependency needs a matching binding in
   * the parent graph.
   */
  @FragmentScope
  @Subcomponent
  public interface SelectCardFragmentSubcomponent extends AndroidInjector<SelectCardFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelectCardFragment> {
    }
  }
}
