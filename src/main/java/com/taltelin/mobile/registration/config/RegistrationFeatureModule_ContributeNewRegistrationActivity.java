/*
 * Declares the activity-scoped subcomponent that injects RegistrationActivity and binds its
 * factory into the class-keyed AndroidInjector map. It installs the same five modules as the
 * account information fragment's subcomponent, in a different order, which does not change the
 * resulting graph.
 */
package com.taltelin.mobile.registration.config;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.loyalty.config.LoyaltyServiceModule;
import com.taltelin.mobile.preferredstore.PreferredStoreApiModule;
import com.taltelin.mobile.registration.ui.RegistrationActivity;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RegistrationFeatureModule_ContributeNewRegistrationActivity.RegistrationActivitySubcomponent.class
)
public abstract class RegistrationFeatureModule_ContributeNewRegistrationActivity {
  private RegistrationFeatureModule_ContributeNewRegistrationActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(RegistrationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for the activity
   */
  @Subcomponent(
      modules = {
          LoyaltyServiceModule.class,
          AccountsServiceModule.class,
          UserServiceModule.class,
          PreferredStoreApiModule.class,
          RegistrationViewModelModule.class
      }
  )
  @ActivityScope
  public interface RegistrationActivitySubcomponent extends AndroidInjector<RegistrationActivity> {
    // Dagger generates the implementation; its create method receives the RegistrationActivity
    // being injected, and @ActivityScope bindings live as long as that subcomponent.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RegistrationActivity> {}
  }
}
