/*
 * Registers a Dagger subcomponent that injects PhysicalCardLinkFragment. The factory is bound into
 * the injector map by the fragment's class, and the subcomponent installs one more module than its
 * siblings, so this fragment also gets action bindings.
 */
package com.taltelin.mobile.chooseDestiny.di;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.chooseDestiny.ui.PhysicalCardLinkFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = LoyaltyRegistrationFeatureModule_ContributePhysicalCardLinkFragment.PhysicalCardLinkFragmentSubcomponent.class
)
public abstract class LoyaltyRegistrationFeatureModule_ContributePhysicalCardLinkFragment {
  /**
   * Private constructor, since the module is read by Dagger and never instantiated.
   */
  private LoyaltyRegistrationFeatureModule_ContributePhysicalCardLinkFragment() {
  }

  /**
   * Keyed by the fragment class so dagger.android picks this factory when a
   * PhysicalCardLinkFragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(PhysicalCardLinkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhysicalCardLinkFragmentSubcomponent.Factory builder);

  /**
   * ChooseDestinyActionModule appears only here, so its bindings are available to this fragment
   * alone, for the life of each injection's subcomponent.
   */
  @Subcomponent(
          modules = {
              ChooseDestinyViewModelModule.class,
              AccountsServiceModule.class,
              ChooseDestinyActionModule.class,
          }
  )
  @FragmentScope
  public interface PhysicalCardLinkFragmentSubcomponent extends AndroidInjector<PhysicalCardLinkFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhysicalCardLinkFragment> {
    }
  }
}
