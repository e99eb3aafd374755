/*
 * Sets up injection for RegistrationLocationFragment via a fragment-scoped subcomponent registered
 * in the class-keyed injector map. It installs seven modules, adding StoreSelectionModule and
 * CustomerProfileModule to the five used by the account information fragment's subcomponent, so
 * bindings from those two modules are reachable only through this subcomponent among the
 * registration subcomponents here.
 */
package com.taltelin.mobile.registration.config;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.customerprofile.service.CustomerProfileModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.loyalty.config.LoyaltyServiceModule;
import com.taltelin.mobile.preferredstore.PreferredStoreApiModule;
import com.taltelin.mobile.registration.ui.RegistrationLocationFragment;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent on the module is what lets its Factory be bound below.
 */
@dagger.Module(
    subcomponents = RegistrationFeatureModule_ContributeNewRegistrationLocationFragment.RegistrationLocationFragmentSubcomponent.class
)
public abstract class RegistrationFeatureModule_ContributeNewRegistrationLocationFragment {
  private RegistrationFeatureModule_ContributeNewRegistrationLocationFragment() {
  }

  /**
   * Without this entry, injecting RegistrationLocationFragment through dagger.android would fail
   * at runtime because no injector factory is bound for that class.
   */
  @Binds
  @IntoMap
  @ClassKey(RegistrationLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationLocationFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for the injection
   */
  @Subcomponent(
      modules = {
          LoyaltyServiceModule.class,
          AccountsServiceModule.class,
          UserServiceModule.class,
          RegistrationViewModelModule.class,
          PreferredStoreApiModule.class,
          StoreSelectionModule.class,
          CustomerProfileModule.class
      }
  )
  @FragmentScope
  public interface RegistrationLocationFragmentSubcomponent extends AndroidInjector<RegistrationLocationFragment> {
    // Each create call yields a fresh subcomponent, so fragment-scoped objects are not shared
    // between two fragment instances.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RegistrationLocationFragment> {}
  }
}
