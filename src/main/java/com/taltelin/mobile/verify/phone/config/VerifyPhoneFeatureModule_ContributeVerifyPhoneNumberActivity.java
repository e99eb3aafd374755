/*
 * Registers VerifyPhoneNumberActivity with dagger.android. An activity-scoped subcomponent is
 * declared here and its factory is bound into the class-keyed injector map, so injecting that
 * activity builds a subcomponent that draws on the verify-phone view model, user service and
 * accounts service modules.
 */
package com.taltelin.mobile.verify.phone.config;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.user.di.UserServiceModule;
import com.taltelin.mobile.verifyphone.config.VerifyPhoneViewModelModule;
import com.taltelin.mobile.verifyphone.ui.VerifyPhoneNumberActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = VerifyPhoneFeatureModule_ContributeVerifyPhoneNumberActivity.VerifyPhoneNumberActivitySubcomponent.class
)
public abstract class VerifyPhoneFeatureModule_ContributeVerifyPhoneNumberActivity {
  private VerifyPhoneFeatureModule_ContributeVerifyPhoneNumberActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VerifyPhoneNumberActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifyPhoneNumberActivitySubcomponent.Factory builder);

  /**
   * Uses ActivityScope rather than the FragmentScope of the two fragment modules, so scoped
   * bindings live as long as the subcomponent created for one activity injection.
   */
  @ActivityScope
  @Subcomponent(
    modules = {
      VerifyPhoneViewModelModule.class,
      UserServiceModule.class,
      AccountsServiceModule.class
    }
  )
  public interface VerifyPhoneNumberActivitySubcomponent extends
      AndroidInjector<VerifyPhoneNumberActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyPhoneNumberActivity> {}
  }
}
