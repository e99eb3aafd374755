/*
 * Wires MySignInEmailAddressFragment into dagger.android injection. A fragment-scoped subcomponent
 * is declared for it, and that subcomponent's factory is bound into the class-keyed injector map
 * that a DispatchingAndroidInjector reads when the fragment is injected. The subcomponent installs
 * the view-model, customer-profile and user-service modules, the same set used for the
 * change-password fragment.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.customerprofile.service.CustomerProfileModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.config.MyAccountViewModelModule;
import com.taltelin.mobile.myaccount.ui.MySignInEmailAddressFragment;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MyAccountFeatureModule_MyAccountFragmentModule_ContributeMySignInEmailAddressFragment.MySignInEmailAddressFragmentSubcomponent.class
)
public abstract class MyAccountFeatureModule_MyAccountFragmentModule_ContributeMySignInEmailAddressFragment {
  /**
   * Private constructor: the module is used only for its annotations and abstract binding, never
   * instantiated.
   */
  private MyAccountFeatureModule_MyAccountFragmentModule_ContributeMySignInEmailAddressFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MySignInEmailAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MySignInEmailAddressFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      MyAccountViewModelModule.class,
      CustomerProfileModule.class,
      UserServiceModule.class
  })
  @FragmentScope
  public interface MySignInEmailAddressFragmentSubcomponent extends AndroidInjector<MySignInEmailAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MySignInEmailAddressFragment> {}
  }
}
