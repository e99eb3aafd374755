/*
 * Declares the Dagger subcomponent that injects ForgotPasswordActivity. It maps the subcomponent's
 * Factory under the activity's class key for a DispatchingAndroidInjector. Its module list matches
 * that of the create-new-password fragment subcomponent.
 */
package com.taltelin.mobile.forgotpassword.config;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.forgotpassword.ui.ForgotPasswordActivity;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ForgotPasswordFeatureModule_ContributeForgotPasswordActivity.ForgotPasswordActivitySubcomponent.class
)
public abstract class ForgotPasswordFeatureModule_ContributeForgotPasswordActivity {
  private ForgotPasswordFeatureModule_ContributeForgotPasswordActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = {
      UserServiceModule.class,
      ForgotPasswordModule.class,
      AccountsServiceModule.class
  })
  public interface ForgotPasswordActivitySubcomponent extends
      AndroidInjector<ForgotPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordActivity> {
    }
  }
}
