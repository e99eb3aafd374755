/*
 * Registers ManagePhoneNumberFragment with dagger.android. The module declares a fragment-scoped
 * subcomponent and binds that subcomponent's factory into the class-keyed map of injector
 * factories. Injecting a ManagePhoneNumberFragment then builds a subcomponent from the
 * verify-phone view model, user service and accounts service modules.
 */
package com.taltelin.mobile.verify.phone.config;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.user.di.UserServiceModule;
import com.taltelin.mobile.verifyphone.config.VerifyPhoneViewModelModule;
import com.taltelin.mobile.verifyphone.ui.ManagePhoneNumberFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = VerifyPhoneFeatureModule_ContributeManagePhoneNumberFragmentNew.ManagePhoneNumberFragmentSubcomponent.class
)
public abstract class VerifyPhoneFeatureModule_ContributeManagePhoneNumberFragmentNew {
  private VerifyPhoneFeatureModule_ContributeManagePhoneNumberFragmentNew() {}

  /**
   * Each injectable class may appear once in the class-keyed map, and a second binding for the
   * same key fails the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(ManagePhoneNumberFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManagePhoneNumberFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
    modules = {
      VerifyPhoneViewModelModule.class,
      UserServiceModule.class,
      AccountsServiceModule.class
    }
  )
  public interface ManagePhoneNumberFragmentSubcomponent extends
      AndroidInjector<ManagePhoneNumberFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManagePhoneNumberFragment> {}
  }
}
