/*
 * Declares a Dagger subcomponent that injects EnterEmailAccountRecoveryFragment. It maps the
 * subcomponent's Factory under that fragment's class key, where a DispatchingAndroidInjector looks
 * it up.
 */
package com.taltelin.mobile.forgotpassword.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.forgotpassword.ui.EnterEmailAccountRecoveryFragment;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ForgotPasswordFeatureModule_ContributeEnterEmailAccountRecoveryFragment.EnterEmailAccountRecoveryFragmentSubcomponent.class
)
public abstract class ForgotPasswordFeatureModule_ContributeEnterEmailAccountRecoveryFragment {
  private ForgotPasswordFeatureModule_ContributeEnterEmailAccountRecoveryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EnterEmailAccountRecoveryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnterEmailAccountRecoveryFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {
      UserServiceModule.class,
      ForgotPasswordModule.class
  })
  public interface EnterEmailAccountRecoveryFragmentSubcomponent extends
      AndroidInjector<EnterEmailAccountRecoveryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnterEmailAccountRecoveryFragment> {
    }
  }
}
