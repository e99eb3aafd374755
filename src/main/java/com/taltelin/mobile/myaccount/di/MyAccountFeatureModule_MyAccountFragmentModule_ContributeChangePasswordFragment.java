/*
 * Makes ChangePasswordFragment injectable through dagger.android. Installing this module adds the
 * nested subcomponent as a child and maps the fragment's class to its factory. An injection
 * request for a ChangePasswordFragment is routed by class to that factory, which creates a
 * subcomponent carrying the view-model, customer-profile and user-service bindings.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.customerprofile.service.CustomerProfileModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.config.MyAccountViewModelModule;
import com.taltelin.mobile.myaccount.ui.ChangePasswordFragment;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyAccountFeatureModule_MyAccountFragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.class
)
public abstract class MyAccountFeatureModule_MyAccountFragmentModule_ContributeChangePasswordFragment {
  private MyAccountFeatureModule_MyAccountFragmentModule_ContributeChangePasswordFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChangePasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      MyAccountViewModelModule.class,
      CustomerProfileModule.class,
      UserServiceModule.class
  })
  @FragmentScope
  public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {}
  }
}
