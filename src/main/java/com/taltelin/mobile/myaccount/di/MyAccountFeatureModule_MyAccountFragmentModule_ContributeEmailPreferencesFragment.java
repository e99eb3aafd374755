/*
 * Registers injection for ProfileSubscriptionsFragment. The nested subcomponent is declared as a
 * child, and its factory is put into the parent's class-keyed injector map. The dispatching
 * injector selects that factory by the fragment's runtime class and builds a subcomponent that has
 * the customer-profile and communications bindings.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.communications.config.CommunicationsProviderModule;
import com.taltelin.mobile.customerprofile.service.CustomerProfileModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.ui.ProfileSubscriptionsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyAccountFeatureModule_MyAccountFragmentModule_ContributeEmailPreferencesFragment.ProfileSubscriptionsFragmentSubcomponent.class
)
public abstract class MyAccountFeatureModule_MyAccountFragmentModule_ContributeEmailPreferencesFragment {
  private MyAccountFeatureModule_MyAccountFragmentModule_ContributeEmailPreferencesFragment() {
  }

  /**
   * The map key is ProfileSubscriptionsFragment, so that is the class whose injection reaches this
   * factory. A second binding with the same key in the same graph would fail Dagger's
   * duplicate-map-key check.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileSubscriptionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileSubscriptionsFragmentSubcomponent.Factory builder);

  /**
   * Only these two modules are added here, so the fragment's dependencies must come from them or
   * from the parent graph.
   */
  @Subcomponent(modules = {
      CustomerProfileModule.class,
      CommunicationsProviderModule.class
  })
  @FragmentScope
  public interface ProfileSubscriptionsFragmentSubcomponent extends AndroidInjector<ProfileSubscriptionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileSubscriptionsFragment> {}
  }
}
