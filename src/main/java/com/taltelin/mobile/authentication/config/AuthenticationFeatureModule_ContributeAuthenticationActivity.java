/*
 * Registers injection for AuthenticationActivity. An activity-scoped subcomponent is declared, and
 * its factory is bound into the class-keyed map of AndroidInjector factories under
 * AuthenticationActivity.
 */
package com.taltelin.mobile.authentication.config;

import com.taltelin.mobile.authentication.ui.AuthenticationActivity;
import com.taltelin.mobile.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AuthenticationFeatureModule_ContributeAuthenticationActivity.AuthenticationActivitySubcomponent.class
)
public abstract class AuthenticationFeatureModule_ContributeAuthenticationActivity {
  private AuthenticationFeatureModule_ContributeAuthenticationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AuthenticationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthenticationActivitySubcomponent.Factory builder);

  /**
   * Besides AuthenticationModule, this subcomponent installs
   * AuthenticationFeatureModule.AuthenticationFragmentModule, so that module's bindings are
   * available inside the activity's scope as well.
   */
  @Subcomponent(
    modules = {
        AuthenticationFeatureModule.AuthenticationFragmentModule.class,
        AuthenticationModule.class
    }
  )
  @ActivityScope
  public interface AuthenticationActivitySubcomponent extends AndroidInjector<AuthenticationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthenticationActivity> {}
  }
}
