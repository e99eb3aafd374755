/*
 * Registers a Dagger subcomponent that injects LoyaltyLinkCompleteFragment. The factory is bound
 * into the injector map keyed by the fragment class, so injecting that fragment resolves to this
 * subcomponent and its modules.
 */
package com.taltelin.mobile.chooseDestiny.di;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.chooseDestiny.ui.LoyaltyLinkCompleteFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = LoyaltyRegistrationFeatureModule_ContributeLoyaltyLinkCompleteFragment.LoyaltyLinkCompleteFragmentSubcomponent.class
)
public abstract class LoyaltyRegistrationFeatureModule_ContributeLoyaltyLinkCompleteFragment {
  /**
   * Private constructor, since the module exists only for its annotations and is never
   * instantiated.
   */
  private LoyaltyRegistrationFeatureModule_ContributeLoyaltyLinkCompleteFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoyaltyLinkCompleteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoyaltyLinkCompleteFragmentSubcomponent.Factory builder);

  @Subcomponent(
          modules = {
              ChooseDestinyViewModelModule.class,
              AccountsServiceModule.class,
          }
  )
  @FragmentScope
  public interface LoyaltyLinkCompleteFragmentSubcomponent extends AndroidInjector<LoyaltyLinkCompleteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyLinkCompleteFragment> {
    }
  }
}
