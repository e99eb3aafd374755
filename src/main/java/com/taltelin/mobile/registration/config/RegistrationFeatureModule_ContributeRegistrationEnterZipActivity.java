/*
 * Declares how RegistrationEnterZipActivity is injected. An activity-scoped subcomponent installs
 * the five modules listed on it, and its factory is added to the class-keyed AndroidInjector map.
 * Each injection of the activity goes through that map entry, creating a subcomponent whose
 * @ActivityScope bindings last as long as that subcomponent.
 */
package com.taltelin.mobile.registration.config;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.loyalty.config.LoyaltyServiceModule;
import com.taltelin.mobile.preferredstore.PreferredStoreApiModule;
import com.taltelin.mobile.registration.ui.RegistrationEnterZipActivity;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here is what brings its Factory into the parent graph for the binding
 * below.
 */
@dagger.Module(
    subcomponents = RegistrationFeatureModule_ContributeRegistrationEnterZipActivity.RegistrationEnterZipActivitySubcomponent.class
)
public abstract class RegistrationFeatureModule_ContributeRegistrationEnterZipActivity {
  private RegistrationFeatureModule_ContributeRegistrationEnterZipActivity() {
  }

  /**
   * Binds the generated factory under the RegistrationEnterZipActivity class key; removing it
   * leaves the activity without an injector, and injecting it would then fail at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(RegistrationEnterZipActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationEnterZipActivitySubcomponent.Factory builder);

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
  public interface RegistrationEnterZipActivitySubcomponent extends AndroidInjector<RegistrationEnterZipActivity> {
    // Implemented by Dagger; create receives the RegistrationEnterZipActivity instance being
    // injected.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RegistrationEnterZipActivity> {}
  }
}
