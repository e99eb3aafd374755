/*
 * Registers an injector factory for AddEditCardFragment in the class-keyed map read by
 * dagger.android. Its fragment-scoped subcomponent installs no modules, so it can only inject
 * bindings that the parent component already provides.
 */
package com.taltelin.mobile.wallet.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.wallet.ui.AddEditCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WalletModule_ContributeAddEditCardFragment.AddEditCardFragmentSubcomponent.class)
public abstract class WalletModule_ContributeAddEditCardFragment {
  private WalletModule_ContributeAddEditCardFragment() {
  }

  /**
   * Stores the subcomponent Factory under AddEditCardFragment.class, and the injection lookup goes
   * through that key.
   */
  @Binds
  @IntoMap
  @ClassKey(AddEditCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddEditCardFragmentSubcomponent.Factory builder);

  /**
   * Since the subcomponent has no modules, every dependency of the fragment must come from an
   * enclosing component.
   */
  @FragmentScope
  @Subcomponent
  public interface AddEditCardFragmentSubcomponent extends AndroidInjector<AddEditCardFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddEditCardFragment> {
    }
  }
}
