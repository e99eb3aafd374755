/*
 * Lets dagger.android build an activity-scoped subcomponent for each WalletActivity it injects.
 * That subcomponent installs WalletFragmentsModule, so fragment bindings resolve inside it.
 */
package com.taltelin.mobile.wallet.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.wallet.ui.WalletActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Binds the WalletActivity injector into an activity scoped subcomponent. */
@dagger.Module(
  subcomponents = WalletFeatureModule_ContributeWalletActivity.WalletActivitySubcomponent.class
)
public abstract class WalletFeatureModule_ContributeWalletActivity {
  /**
   * The private constructor means the class exists only for its annotations and the abstract
   * binding.
   */
  private WalletFeatureModule_ContributeWalletActivity() {}

  /**
   * Puts the subcomponent Factory into the injector-factory map under the WalletActivity class
   * key, where the dispatching injector looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(WalletActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalletActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = WalletFragmentsModule.class)
  public interface WalletActivitySubcomponent extends AndroidInjector<WalletActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletActivity> {}
  }
}
