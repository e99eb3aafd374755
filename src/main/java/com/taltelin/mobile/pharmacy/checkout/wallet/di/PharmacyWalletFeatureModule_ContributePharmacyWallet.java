/*
 * Registers a dagger.android subcomponent for PharmacyWallet. It puts that subcomponent's factory
 * into the multibound map of injector factories, keyed by the PharmacyWallet class. A
 * DispatchingAndroidInjector can then look up and build the right injector when a PharmacyWallet
 * asks to be injected.
 */
package com.taltelin.mobile.pharmacy.checkout.wallet.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.pharmacy.checkout.wallet.ui.PharmacyWallet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = PharmacyWalletFeatureModule_ContributePharmacyWallet.PharmacyWalletSubcomponent.class
)
public abstract class PharmacyWalletFeatureModule_ContributePharmacyWallet {
  /**
   * The class only declares bindings for Dagger to read, so it is never instantiated.
   */
  private PharmacyWalletFeatureModule_ContributePharmacyWallet() {}

  /**
   * Adds the subcomponent factory to the class-keyed map under PharmacyWallet.class; a second
   * binding under the same key would be a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(PharmacyWallet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PharmacyWalletSubcomponent.Factory builder);

  /**
   * Each PharmacyWallet injection gets its own subcomponent, which combines both listed modules,
   * so ActivityScope bindings live as long as that instance.
   */
  @Subcomponent(modules = {
      PharmacyWalletFragmentModule.class,
      PharmacyWalletModule.class
  })
  @ActivityScope
  public interface PharmacyWalletSubcomponent extends AndroidInjector<PharmacyWallet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PharmacyWallet> {
    }
  }
}
