/*
 * Registers injection for PreferredStoreActivity. An activity-scoped subcomponent installs the
 * five modules listed on it, and its factory is bound into the class-keyed AndroidInjector map so
 * the activity's injector lookup resolves to it. The module list matches the RegistrationActivity
 * subcomponent in both content and order.
 */
package com.taltelin.mobile.registration.config;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.loyalty.config.LoyaltyServiceModule;
import com.taltelin.mobile.preferredstore.PreferredStoreActivity;
import com.taltelin.mobile.preferredstore.PreferredStoreApiModule;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent must be declared here for its Factory to exist in the parent graph.
 */
@dagger.Module(
    subcomponents = RegistrationFeatureModule_ContributePreferredStoreActivity.PreferredStoreActivitySubcomponent.class
)
public abstract class RegistrationFeatureModule_ContributePreferredStoreActivity {
  private RegistrationFeatureModule_ContributePreferredStoreActivity() {
  }

  /**
   * Keyed by PreferredStoreActivity's exact class; a duplicate binding for the same key elsewhere
   * in the graph would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PreferredStoreActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreferredStoreActivitySubcomponent.Factory builder);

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
  public interface PreferredStoreActivitySubcomponent extends AndroidInjector<PreferredStoreActivity> {
    // Dagger generates this factory; it takes the activity being injected and builds a new
    // activity-scoped subcomponent for it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PreferredStoreActivity> {}
  }
}
