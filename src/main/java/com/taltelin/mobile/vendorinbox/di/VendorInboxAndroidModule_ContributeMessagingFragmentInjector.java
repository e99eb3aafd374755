/*
 * Registers an injector factory for VendorInboxFragment with Dagger Android. The abstract binding
 * adds the subcomponent's factory to a map keyed by the fragment class. That subcomponent, built
 * with VendorInboxModule, injects one fragment instance.
 */
package com.taltelin.mobile.vendorinbox.di;

import com.taltelin.mobile.vendorinbox.ui.VendorInboxFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = VendorInboxAndroidModule_ContributeMessagingFragmentInjector.VendorInboxFragmentSubcomponent.class
)
public abstract class VendorInboxAndroidModule_ContributeMessagingFragmentInjector {
  /**
   * Blocks instantiation; the module is only read for its abstract binding and nested
   * subcomponent.
   */
  private VendorInboxAndroidModule_ContributeMessagingFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(VendorInboxFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VendorInboxFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = VendorInboxModule.class)
  public interface VendorInboxFragmentSubcomponent extends AndroidInjector<VendorInboxFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VendorInboxFragment> {}
  }
}
