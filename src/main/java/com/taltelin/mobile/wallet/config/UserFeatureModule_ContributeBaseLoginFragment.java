/*
 * Registers an injector factory keyed by WalletLoginFragment, even though the module name refers
 * to a base login fragment. The factory builds a fragment-scoped subcomponent from
 * UserServiceModule and WalletLoginModule, and that subcomponent supplies what the fragment needs,
 * including any presenter binding from WalletLoginModule.
 */
package com.taltelin.mobile.wallet.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.user.di.UserServiceModule;
import com.taltelin.mobile.wallet.ui.WalletLoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserFeatureModule_ContributeBaseLoginFragment.WalletLoginFragmentSubcomponent.class)
public abstract class UserFeatureModule_ContributeBaseLoginFragment {
  private UserFeatureModule_ContributeBaseLoginFragment() {
  }

  /**
   * The map key is WalletLoginFragment.class, so only that exact class resolves to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(WalletLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalletLoginFragmentSubcomponent.Factory builder);

  /**
   * Both modules are installed together, so the bindings they declare must not clash with each
   * other or with the parent's.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          UserServiceModule.class,
          WalletLoginModule.class
      }
  )
  public interface WalletLoginFragmentSubcomponent extends AndroidInjector<WalletLoginFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WalletLoginFragment> {
    }
  }
}
