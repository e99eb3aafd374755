/*
 * Wires AccountOnBoardingLastScreen into dagger.android. The @Binds entry maps the screen's class
 * to the factory of the nested subcomponent. When a screen instance asks to be injected, the
 * dispatching injector looks up that factory and creates a subcomponent for it.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.ui.AccountOnBoardingLastScreen;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MyAccountFeatureModule_MyAccountFragmentModule_ContributeAccountOnBoardingLastScreen.AccountOnBoardingLastScreenSubcomponent.class
)
public abstract class MyAccountFeatureModule_MyAccountFragmentModule_ContributeAccountOnBoardingLastScreen {
  private MyAccountFeatureModule_MyAccountFragmentModule_ContributeAccountOnBoardingLastScreen() {
  }

  @Binds
  @IntoMap
  @ClassKey(AccountOnBoardingLastScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountOnBoardingLastScreenSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface AccountOnBoardingLastScreenSubcomponent extends AndroidInjector<AccountOnBoardingLastScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountOnBoardingLastScreen> {}
  }
}
