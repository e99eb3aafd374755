/*
 * Registers a fragment-scoped subcomponent that injects MyAccountSmsPreferencesFragment and binds
 * its factory into the class-keyed map read by a DispatchingAndroidInjector. Its bindings come
 * from the customer-profile and communications modules plus the parent component.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.communications.config.CommunicationsProviderModule;
import com.taltelin.mobile.customerprofile.service.CustomerProfileModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.ui.MyAccountSmsPreferencesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MyAccountFeatureModule_MyAccountFragmentModule_ContributeSmsPreferencesFragment.MyAccountSmsPreferencesFragmentSubcomponent.class
)
public abstract class MyAccountFeatureModule_MyAccountFragmentModule_ContributeSmsPreferencesFragment {
  private MyAccountFeatureModule_MyAccountFragmentModule_ContributeSmsPreferencesFragment() {}

  /**
   * The map key is MyAccountSmsPreferencesFragment, so this entry serves that exact class. A
   * second binding under the same key would be a duplicate map entry and would fail the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(MyAccountSmsPreferencesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyAccountSmsPreferencesFragmentSubcomponent.Factory builder);

  /**
   * No view-model module is installed here. A view-model factory, if the fragment uses one, has to
   * come from the parent component.
   */
  @Subcomponent(modules = {
      CustomerProfileModule.class,
      CommunicationsProviderModule.class
  })
  @FragmentScope
  public interface MyAccountSmsPreferencesFragmentSubcomponent extends AndroidInjector<MyAccountSmsPreferencesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAccountSmsPreferencesFragment> {}
  }
}
