/*
 * Makes MyAccountEmailAddressFragment injectable. The module attaches the nested subcomponent as a
 * child and adds its factory to the parent's map, keyed by the fragment class. A dispatching
 * injector looks up that entry by class and creates a subcomponent that carries the view-model,
 * customer-profile and user-service bindings, then injects the fragment.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.customerprofile.service.CustomerProfileModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.config.MyAccountViewModelModule;
import com.taltelin.mobile.myaccount.ui.MyAccountEmailAddressFragment;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyAccountEmailAddressFragment.MyAccountEmailAddressFragmentSubcomponent.class
)
public abstract class MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyAccountEmailAddressFragment {
  private MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyAccountEmailAddressFragment() {
  }

  /**
   * The key must be the exact runtime class: the lookup is by class, so a subclass of
   * MyAccountEmailAddressFragment would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MyAccountEmailAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyAccountEmailAddressFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      MyAccountViewModelModule.class,
      CustomerProfileModule.class,
      UserServiceModule.class
  })
  @FragmentScope
  public interface MyAccountEmailAddressFragmentSubcomponent extends AndroidInjector<MyAccountEmailAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAccountEmailAddressFragment> {}
  }
}
