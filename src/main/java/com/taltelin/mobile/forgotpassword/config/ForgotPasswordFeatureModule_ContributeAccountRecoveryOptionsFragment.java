/*
 * Declares a Dagger subcomponent that injects AccountRecoveryOptionsFragment. The @Binds @IntoMap
 * method puts the subcomponent's Factory into the map of AndroidInjector factories, keyed by the
 * fragment's class. A DispatchingAndroidInjector looks in that map when this fragment is injected.
 */
package com.taltelin.mobile.forgotpassword.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.forgotpassword.ui.AccountRecoveryOptionsFragment;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ForgotPasswordFeatureModule_ContributeAccountRecoveryOptionsFragment.AccountRecoveryOptionsFragmentSubcomponent.class
)
public abstract class ForgotPasswordFeatureModule_ContributeAccountRecoveryOptionsFragment {
  /**
   * The module is abstract and its constructor is private, so it cannot be instantiated. Dagger
   * reads only its annotations and abstract bindings.
   */
  private ForgotPasswordFeatureModule_ContributeAccountRecoveryOptionsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AccountRecoveryOptionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountRecoveryOptionsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {
      UserServiceModule.class,
      ForgotPasswordModule.class
  })
  public interface AccountRecoveryOptionsFragmentSubcomponent extends
      AndroidInjector<AccountRecoveryOptionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountRecoveryOptionsFragment> {
    }
  }
}
