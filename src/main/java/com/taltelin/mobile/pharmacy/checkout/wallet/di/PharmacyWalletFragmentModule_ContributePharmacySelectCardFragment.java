/*
 * Registers a dagger.android subcomponent for PharmacySelectCardFragment. It binds the
 * subcomponent's factory into the class-keyed map of injector factories, so a
 * DispatchingAndroidInjector can find it when the fragment is injected. The subcomponent lists no
 * modules of its own, so everything it injects must come from the component that installs this
 * module.
 */
package com.taltelin.mobile.pharmacy.checkout.wallet.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.checkout.wallet.ui.selectcard.PharmacySelectCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = PharmacyWalletFragmentModule_ContributePharmacySelectCardFragment.PharmacySelectCardFragmentSubcomponent.class
)
public abstract class PharmacyWalletFragmentModule_ContributePharmacySelectCardFragment {
  /**
   * The class is only read for its binding declarations and is never instantiated.
   */
  private PharmacyWalletFragmentModule_ContributePharmacySelectCardFragment() {}

  /**
   * The map key is PharmacySelectCardFragment.class, which is the exact runtime class the
   * dispatching injector looks up.
   */
  @Binds
  @IntoMap
  @ClassKey(PharmacySelectCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PharmacySelectCardFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings to one subcomponent, and one is created for each fragment
   * injection.
   */
  @Subcomponent
  @FragmentScope
  public interface PharmacySelectCardFragmentSubcomponent extends AndroidInjector<PharmacySelectCardFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PharmacySelectCardFragment> {
    }
  }
}
