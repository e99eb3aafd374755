/*
 * Registers a Dagger subcomponent that injects ChooseDestinyFragment. The factory is bound into
 * the injector map keyed by that fragment class, so injecting it builds this subcomponent with
 * view-model and accounts-service bindings.
 */
package com.taltelin.mobile.chooseDestiny.di;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.chooseDestiny.ui.ChooseDestinyFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = LoyaltyRegistrationFeatureModule_ContributeLoyaltyLinkOptionsFragment.ChooseDestinyFragmentSubcomponent.class
)
public abstract class LoyaltyRegistrationFeatureModule_ContributeLoyaltyLinkOptionsFragment {
  /**
   * Private constructor, since Dagger uses the module's annotations and never instantiates it.
   */
  private LoyaltyRegistrationFeatureModule_ContributeLoyaltyLinkOptionsFragment() {
  }

  /**
   * The map key is ChooseDestinyFragment, and that class, not the module's name, decides which
   * fragment this injector serves.
   */
  @Binds
  @IntoMap
  @ClassKey(ChooseDestinyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseDestinyFragmentSubcomponent.Factory builder);

  @Subcomponent(
          modules = {
              ChooseDestinyViewModelModule.class,
              AccountsServiceModule.class,
          }
  )
  @FragmentScope
  public interface ChooseDestinyFragmentSubcomponent extends AndroidInjector<ChooseDestinyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseDestinyFragment> {
    }
  }
}
