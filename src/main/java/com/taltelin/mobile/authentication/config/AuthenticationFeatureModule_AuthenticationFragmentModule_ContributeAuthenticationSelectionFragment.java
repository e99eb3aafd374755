/*
 * Registers how AuthenticationLoadingFragment is injected. The module declares a fragment-scoped
 * subcomponent whose graph is AuthenticationModule, and binds that subcomponent's factory into
 * Dagger's class-keyed map of AndroidInjector factories, where injecting an
 * AuthenticationLoadingFragment finds it under that class.
 */
package com.taltelin.mobile.authentication.config;

import com.taltelin.mobile.authentication.ui.AuthenticationLoadingFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AuthenticationFeatureModule_AuthenticationFragmentModule_ContributeAuthenticationSelectionFragment.AuthenticationLoadingFragmentSubcomponent.class
)
public abstract class AuthenticationFeatureModule_AuthenticationFragmentModule_ContributeAuthenticationSelectionFragment {
  private AuthenticationFeatureModule_AuthenticationFragmentModule_ContributeAuthenticationSelectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AuthenticationLoadingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthenticationLoadingFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = AuthenticationModule.class
  )
  @FragmentScope
  public interface AuthenticationLoadingFragmentSubcomponent extends AndroidInjector<AuthenticationLoadingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthenticationLoadingFragment> {}
  }
}
