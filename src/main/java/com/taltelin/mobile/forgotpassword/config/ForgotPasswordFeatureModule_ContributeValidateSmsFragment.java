/*
 * Declares a Dagger subcomponent that injects ValidateSmsFragment. It registers the subcomponent's
 * Factory in the AndroidInjector factory map under that fragment's class key.
 */
package com.taltelin.mobile.forgotpassword.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.forgotpassword.ui.ValidateSmsFragment;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ForgotPasswordFeatureModule_ContributeValidateSmsFragment.ValidateSmsFragmentSubcomponent.class
)
public abstract class ForgotPasswordFeatureModule_ContributeValidateSmsFragment {
  private ForgotPasswordFeatureModule_ContributeValidateSmsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ValidateSmsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ValidateSmsFragmentSubcomponent.Factory builder);

  /**
   * Fragment-scoped and installs only UserServiceModule and ForgotPasswordModule. Any other
   * binding this fragment needs must come from a parent component.
   */
  @FragmentScope
  @Subcomponent(modules = {
      UserServiceModule.class,
      ForgotPasswordModule.class
  })
  public interface ValidateSmsFragmentSubcomponent extends AndroidInjector<ValidateSmsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValidateSmsFragment> {
    }
  }
}
