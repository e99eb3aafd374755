/*
 * Declares a Dagger subcomponent that injects CreateNewPasswordFragment. It maps the
 * subcomponent's Factory under the fragment's class key so a DispatchingAndroidInjector can find
 * it. The fragment's bindings come from the three listed modules and from any parent component.
 */
package com.taltelin.mobile.forgotpassword.config;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.forgotpassword.ui.CreateNewPasswordFragment;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ForgotPasswordFeatureModule_ContributeCreateNewPasswordFragment.CreateNewPasswordFragmentSubcomponent.class
)
public abstract class ForgotPasswordFeatureModule_ContributeCreateNewPasswordFragment {
  private ForgotPasswordFeatureModule_ContributeCreateNewPasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreateNewPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateNewPasswordFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {
      UserServiceModule.class,
      ForgotPasswordModule.class,
      AccountsServiceModule.class
  })
  public interface CreateNewPasswordFragmentSubcomponent extends
      AndroidInjector<CreateNewPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateNewPasswordFragment> {
    }
  }
}
