/*
 * Registers a Dagger subcomponent that injects CreateVirtualCardFragment. Its factory is bound
 * into the injector map under the fragment's class, so the dagger.android lookup for that fragment
 * finds this subcomponent.
 */
package com.taltelin.mobile.chooseDestiny.di;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.chooseDestiny.ui.CreateVirtualCardFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = LoyaltyRegistrationFeatureModule_ContributeCreateVirtualCardFragment.CreateVirtualCardFragmentSubcomponent.class
)
public abstract class LoyaltyRegistrationFeatureModule_ContributeCreateVirtualCardFragment {
  /**
   * Private constructor, since Dagger reads the module's annotations and never creates an
   * instance.
   */
  private LoyaltyRegistrationFeatureModule_ContributeCreateVirtualCardFragment() {
  }

  /**
   * The class key must be unique in the injector map, or Dagger reports a duplicate binding when
   * the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateVirtualCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateVirtualCardFragmentSubcomponent.Factory builder);

  @Subcomponent(
          modules = {
              ChooseDestinyViewModelModule.class,
              AccountsServiceModule.class,
          }
  )
  @FragmentScope
  public interface CreateVirtualCardFragmentSubcomponent extends AndroidInjector<CreateVirtualCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateVirtualCardFragment> {
    }
  }
}
