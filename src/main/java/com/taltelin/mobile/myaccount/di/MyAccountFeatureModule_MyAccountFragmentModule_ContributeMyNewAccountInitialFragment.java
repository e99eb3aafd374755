/*
 * Lets MyNewAccountInitialFragment be injected through dagger.android. The module declares the
 * nested subcomponent as a child and binds its factory into the parent's map under the fragment's
 * class. The dispatcher uses that key to pick the factory, which builds a subcomponent holding the
 * view-model, customer-profile and user-service bindings.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.customerprofile.service.CustomerProfileModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.config.MyAccountViewModelModule;
import com.taltelin.mobile.myaccount.ui.MyNewAccountInitialFragment;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyNewAccountInitialFragment.MyNewAccountInitialFragmentSubcomponent.class
)
public abstract class MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyNewAccountInitialFragment {
  private MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyNewAccountInitialFragment() {
  }

  /**
   * This adds one entry to the map shared by all contributed screens. Because the key is the
   * class, only an instance whose runtime class is MyNewAccountInitialFragment is routed here.
   */
  @Binds
  @IntoMap
  @ClassKey(MyNewAccountInitialFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyNewAccountInitialFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      MyAccountViewModelModule.class,
      CustomerProfileModule.class,
      UserServiceModule.class
  })
  @FragmentScope
  public interface MyNewAccountInitialFragmentSubcomponent extends AndroidInjector<MyNewAccountInitialFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyNewAccountInitialFragment> {}
  }
}
