/*
 * Lets dagger.android inject AccountOnBoardingInitialScreen. The module declares a child
 * subcomponent and puts that subcomponent's factory into the parent's class-keyed map of injector
 * factories. A dispatching injector then finds the factory by the screen's class, builds one
 * subcomponent for that instance and fills its injected fields.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.ui.AccountOnBoardingInitialScreen;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MyAccountFeatureModule_MyAccountFragmentModule_ContributeAccountOnBoardingInitialScreen.AccountOnBoardingInitialScreenSubcomponent.class
)
public abstract class MyAccountFeatureModule_MyAccountFragmentModule_ContributeAccountOnBoardingInitialScreen {
  private MyAccountFeatureModule_MyAccountFragmentModule_ContributeAccountOnBoardingInitialScreen() {
  }

  @Binds
  @IntoMap
  @ClassKey(AccountOnBoardingInitialScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountOnBoardingInitialScreenSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface AccountOnBoardingInitialScreenSubcomponent extends AndroidInjector<AccountOnBoardingInitialScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountOnBoardingInitialScreen> {}
  }
}
