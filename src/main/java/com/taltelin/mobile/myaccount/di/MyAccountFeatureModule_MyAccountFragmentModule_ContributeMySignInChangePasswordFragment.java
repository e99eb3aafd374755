/*
 * Hooks MySignInChangePasswordFragment into dagger.android injection. The module declares a
 * subcomponent for that fragment and puts the subcomponent's factory into a map keyed by the
 * fragment's class. A DispatchingAndroidInjector consults that map when the fragment asks to be
 * injected. The subcomponent is fragment-scoped and installs the view-model, customer-profile and
 * user-service modules, so the fragment's dependencies come from those modules plus what the
 * parent component exposes.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.customerprofile.service.CustomerProfileModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.config.MyAccountViewModelModule;
import com.taltelin.mobile.myaccount.ui.MySignInChangePasswordFragment;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MyAccountFeatureModule_MyAccountFragmentModule_ContributeMySignInChangePasswordFragment.MySignInChangePasswordFragmentSubcomponent.class
)
public abstract class MyAccountFeatureModule_MyAccountFragmentModule_ContributeMySignInChangePasswordFragment {
  /**
   * Private constructor: Dagger reads the module only for its annotations and abstract binding and
   * never creates an instance of it.
   */
  private MyAccountFeatureModule_MyAccountFragmentModule_ContributeMySignInChangePasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MySignInChangePasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MySignInChangePasswordFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      MyAccountViewModelModule.class,
      CustomerProfileModule.class,
      UserServiceModule.class
  })
  @FragmentScope
  public interface MySignInChangePasswordFragmentSubcomponent extends AndroidInjector<MySignInChangePasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MySignInChangePasswordFragment> {}
  }
}
