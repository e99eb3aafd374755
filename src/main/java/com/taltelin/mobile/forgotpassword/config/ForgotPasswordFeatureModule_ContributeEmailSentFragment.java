/*
 * Declares a Dagger subcomponent that injects ForgotPasswordEmailSentFragment with bindings from
 * UserServiceModule and ForgotPasswordModule. It registers the subcomponent's Factory in the
 * AndroidInjector factory map under the fragment's class key.
 */
package com.taltelin.mobile.forgotpassword.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.forgotpassword.ui.ForgotPasswordEmailSentFragment;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ForgotPasswordFeatureModule_ContributeEmailSentFragment.ForgotPasswordEmailSentFragmentSubcomponent.class
)
public abstract class ForgotPasswordFeatureModule_ContributeEmailSentFragment {
  private ForgotPasswordFeatureModule_ContributeEmailSentFragment() {}

  /**
   * Binds the concrete Factory into the map. Without this entry, a DispatchingAndroidInjector has
   * no factory for ForgotPasswordEmailSentFragment and cannot inject it.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordEmailSentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordEmailSentFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {
      UserServiceModule.class,
      ForgotPasswordModule.class
  })
  public interface ForgotPasswordEmailSentFragmentSubcomponent extends
      AndroidInjector<ForgotPasswordEmailSentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordEmailSentFragment> {
    }
  }
}
