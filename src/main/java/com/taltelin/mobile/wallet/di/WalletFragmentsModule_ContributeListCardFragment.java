/*
 * Registers an injector for ListCardFragment: dagger.android finds its factory by class key and
 * builds a fragment-scoped subcomponent for each injection.
 */
package com.taltelin.mobile.wallet.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.wallet.ui.listcard.ListCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      WalletFragmentsModule_ContributeListCardFragment.ListCardFragmentSubcomponent.class
)
public abstract class WalletFragmentsModule_ContributeListCardFragment {
  private WalletFragmentsModule_ContributeListCardFragment() {}

  /**
   * Dagger rejects two entries with the same class key in one map, so ListCardFragment must be
   * contributed only once per graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ListCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListCardFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so every binding the fragment needs must come from the enclosing
   * component.
   */
  @FragmentScope
  @Subcomponent
  public interface ListCardFragmentSubcomponent extends AndroidInjector<ListCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListCardFragment> {}
  }
}
