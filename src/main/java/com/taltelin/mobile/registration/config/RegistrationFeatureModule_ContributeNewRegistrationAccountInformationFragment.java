/*
 * Wires injection for RegistrationAccountInformationFragment through dagger.android. A
 * fragment-scoped subcomponent installs the five modules listed on it, and its factory is placed
 * in the class-keyed injector map. When the fragment is injected, this factory creates a new
 * subcomponent for that fragment, and the listed modules supply its dependencies.
 */
package com.taltelin.mobile.registration.config;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.loyalty.config.LoyaltyServiceModule;
import com.taltelin.mobile.preferredstore.PreferredStoreApiModule;
import com.taltelin.mobile.registration.ui.RegistrationAccountInformationFragment;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RegistrationFeatureModule_ContributeNewRegistrationAccountInformationFragment.RegistrationAccountInformationFragmentSubcomponent.class
)
public abstract class RegistrationFeatureModule_ContributeNewRegistrationAccountInformationFragment {
  private RegistrationFeatureModule_ContributeNewRegistrationAccountInformationFragment() {
  }

  /**
   * The entry is keyed by the exact fragment class, so a subclass of
   * RegistrationAccountInformationFragment would need its own binding to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(RegistrationAccountInformationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationAccountInformationFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for the injection
   */
  @Subcomponent(
      modules = {
          LoyaltyServiceModule.class,
          AccountsServiceModule.class,
          UserServiceModule.class,
          RegistrationViewModelModule.class,
          PreferredStoreApiModule.class
      }
  )
  @FragmentScope
  public interface RegistrationAccountInformationFragmentSubcomponent extends AndroidInjector<RegistrationAccountInformationFragment> {
    // A new subcomponent is created per injected fragment, so @FragmentScope bindings are shared
    // only within one fragment's injection.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RegistrationAccountInformationFragment> {}
  }
}
