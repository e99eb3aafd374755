/*
 * Registers injection for AuthenticationWebActivity. The module declares an activity-scoped
 * subcomponent built from AuthenticationModule alone, and binds its factory into the class-keyed
 * AndroidInjector factory map under AuthenticationWebActivity.
 */
package com.taltelin.mobile.authentication.config;

import com.taltelin.mobile.authentication.ui.AuthenticationWebActivity;
import com.taltelin.mobile.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AuthenticationFeatureModule_ContributeAuthenticationWebActivity.AuthenticationWebActivitySubcomponent.class
)
public abstract class AuthenticationFeatureModule_ContributeAuthenticationWebActivity {
  private AuthenticationFeatureModule_ContributeAuthenticationWebActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AuthenticationWebActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthenticationWebActivitySubcomponent.Factory builder);

  /**
   * Unlike the AuthenticationActivity subcomponent, no fragment module is installed here, so this
   * activity's graph adds only AuthenticationModule's bindings.
   */
  @Subcomponent(
    modules = AuthenticationModule.class
  )
  @ActivityScope
  public interface AuthenticationWebActivitySubcomponent extends AndroidInjector<AuthenticationWebActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthenticationWebActivity> {}
  }
}
