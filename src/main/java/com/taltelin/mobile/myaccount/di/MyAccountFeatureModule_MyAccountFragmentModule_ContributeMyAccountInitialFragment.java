/*
 * Registers MyAccountInitialFragment with dagger.android. The @Binds @IntoMap entry maps the
 * fragment's class to the nested subcomponent's factory, and the module's subcomponents attribute
 * makes that subcomponent a child of the installing component. Injection goes from the
 * dispatcher's class lookup to factory.create and then to the member injection.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.customerprofile.service.CustomerProfileModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.config.MyAccountViewModelModule;
import com.taltelin.mobile.myaccount.ui.MyAccountInitialFragment;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyAccountInitialFragment.MyAccountInitialFragmentSubcomponent.class
)
public abstract class MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyAccountInitialFragment {
  private MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyAccountInitialFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MyAccountInitialFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyAccountInitialFragmentSubcomponent.Factory builder);

  /**
   * The view-model, customer-profile and user-service modules are installed only here. A fragment
   * scope binding in them is created once per subcomponent, and a new subcomponent is built for
   * each injection.
   */
  @Subcomponent(modules = {
      MyAccountViewModelModule.class,
      CustomerProfileModule.class,
      UserServiceModule.class
  })
  @FragmentScope
  public interface MyAccountInitialFragmentSubcomponent extends AndroidInjector<MyAccountInitialFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAccountInitialFragment> {}
  }
}
