/*
 * Registers a subcomponent factory for NetworkNotificationFragment in a class-keyed map of
 * injector factories. A dispatching injector can then find it by the fragment's class and build a
 * subcomponent that installs NetworkNotificationViewModelModule.
 */
package com.taltelin.mobile.network_notification.wiring;

import com.taltelin.mobile.network_notification.NetworkNotificationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NetworkNotificationFeatureModule_ContributeNetworkNotificationFragment.NetworkNotificationFragmentSubcomponent.class
)
public abstract class NetworkNotificationFeatureModule_ContributeNetworkNotificationFragment {
  /**
   * The private constructor keeps this abstract binding holder from being instantiated or
   * subclassed elsewhere.
   */
  private NetworkNotificationFeatureModule_ContributeNetworkNotificationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NetworkNotificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NetworkNotificationFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = NetworkNotificationViewModelModule.class)
  public interface NetworkNotificationFragmentSubcomponent
      extends AndroidInjector<NetworkNotificationFragment> {
    /**
     * Takes the fragment instance and returns the injector that fills that fragment's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NetworkNotificationFragment> {}
  }
}
