/*
 * Wires injection for UnauthenticatedFragmentActivity through dagger.android. Its activity-scoped
 * subcomponent installs only NavigationModule and none of the registration service modules used by
 * the other subcomponents here. The subcomponent's factory is placed in the class-keyed injector
 * map.
 */
package com.taltelin.mobile.registration.config;

import com.taltelin.mobile.authentication.ui.UnauthenticatedFragmentActivity;
import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.navigation.NavigationModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RegistrationFeatureModule_ContributeUnauthenticatedFragmentActivity.UnauthenticatedFragmentActivitySubcomponent.class
)
public abstract class RegistrationFeatureModule_ContributeUnauthenticatedFragmentActivity {
  private RegistrationFeatureModule_ContributeUnauthenticatedFragmentActivity() {
  }

  /**
   * The map entry is keyed by UnauthenticatedFragmentActivity's exact class, so only that class
   * resolves to this injector.
   */
  @Binds
  @IntoMap
  @ClassKey(UnauthenticatedFragmentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UnauthenticatedFragmentActivitySubcomponent.Factory builder);

  /**
   * Dagger subcomponent for the [UnauthenticatedFragmentActivity].
   */
  @Subcomponent(
      modules = NavigationModule.class
  )
  @ActivityScope
  public interface UnauthenticatedFragmentActivitySubcomponent extends AndroidInjector<UnauthenticatedFragmentActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UnauthenticatedFragmentActivity> {}
  }
}
