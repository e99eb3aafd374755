/*
 * Registers ValidatePhoneNumberFragment with dagger.android by declaring a fragment-scoped
 * subcomponent and binding its factory into the class-keyed map of injector factories. When that
 * fragment is injected, the subcomponent supplies bindings from the verify-phone view model, user
 * service and accounts service modules.
 */
package com.taltelin.mobile.verify.phone.config;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.user.di.UserServiceModule;
import com.taltelin.mobile.verifyphone.config.VerifyPhoneViewModelModule;
import com.taltelin.mobile.verifyphone.ui.ValidatePhoneNumberFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = VerifyPhoneFeatureModule_ContributeValidatePhoneNumberFragment.ValidatePhoneNumberFragmentSubcomponent.class
)
public abstract class VerifyPhoneFeatureModule_ContributeValidatePhoneNumberFragment {
  private VerifyPhoneFeatureModule_ContributeValidatePhoneNumberFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ValidatePhoneNumberFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ValidatePhoneNumberFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings to one subcomponent instance, so a fresh set is made for
   * each injected fragment.
   */
  @FragmentScope
  @Subcomponent(
    modules = {
      VerifyPhoneViewModelModule.class,
      UserServiceModule.class,
      AccountsServiceModule.class
    }
  )
  public interface ValidatePhoneNumberFragmentSubcomponent extends
      AndroidInjector<ValidatePhoneNumberFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValidatePhoneNumberFragment> {}
  }
}
