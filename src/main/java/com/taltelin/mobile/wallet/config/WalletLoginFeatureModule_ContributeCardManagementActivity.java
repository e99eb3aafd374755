/*
 * Adds an injector factory for CardManagementActivity to dagger.android's class-keyed map.
 * Injecting that activity creates an activity-scoped subcomponent over WalletModule.
 */
package com.taltelin.mobile.wallet.config;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.wallet.ui.CardManagementActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides a subcomponent built from [WalletModule] that injects dependencies
 * in [CardManagementActivity].
 */
@dagger.Module(subcomponents = WalletLoginFeatureModule_ContributeCardManagementActivity.CardManagementActivitySubcomponent.class)
public abstract class WalletLoginFeatureModule_ContributeCardManagementActivity {
  private WalletLoginFeatureModule_ContributeCardManagementActivity() {
  }

  /**
   * Binds the subcomponent Factory as the AndroidInjector.Factory value stored under
   * CardManagementActivity.class in the multibound map.
   */
  @Binds
  @IntoMap
  @ClassKey(CardManagementActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CardManagementActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = WalletModule.class)
  public interface CardManagementActivitySubcomponent extends AndroidInjector<CardManagementActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CardManagementActivity> {
    }
  }
}
