/*
 * Registers an injector factory for VendorInboxActivity with Dagger Android. The abstract binding
 * puts the subcomponent's factory into a map keyed by the activity class. That subcomponent, built
 * with VendorInboxModule, injects one activity instance.
 */
package com.taltelin.mobile.vendorinbox.di;

import com.taltelin.mobile.vendorinbox.ui.VendorInboxActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = VendorInboxAndroidModule_ContributeMessagingActivityInjector.VendorInboxActivitySubcomponent.class
)
public abstract class VendorInboxAndroidModule_ContributeMessagingActivityInjector {
  /**
   * No instance is ever needed, because every member is abstract or a nested type.
   */
  private VendorInboxAndroidModule_ContributeMessagingActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(VendorInboxActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VendorInboxActivitySubcomponent.Factory builder);

  @Subcomponent(modules = VendorInboxModule.class)
  public interface VendorInboxActivitySubcomponent extends AndroidInjector<VendorInboxActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VendorInboxActivity> {}
  }
}
