/*
 * Adds SelectCardFragment to the map of injector factories, so the fragment is injected through
 * its own subcomponent in FragmentScope.
 */
package com.taltelin.mobile.wallet.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.wallet.ui.selectcard.SelectCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      WalletFragmentsModule_ContributeSelectCardFragment.SelectCardFragmentSubcomponent.class
)
public abstract class WalletFragmentsModule_ContributeSelectCardFragment {
  private WalletFragmentsModule_ContributeSelectCardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectCardFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent installs no modules, so its dependencies come only from the parent.
   * FragmentScope bindings get one instance per subcomponent, and a new subcomponent is made for
   * each fragment injected.
   */
  @FragmentScope
  @Subcomponent
  public interface SelectCardFragmentSubcomponent extends AndroidInjector<SelectCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectCardFragment> {}
  }
}
