/*
 * Registers a Dagger subcomponent that injects MaxRegisterCardAttemptsFragment. The @Binds method
 * adds its factory to the injector map under the fragment's class, which is where dagger.android
 * finds the injector for that fragment.
 */
package com.taltelin.mobile.chooseDestiny.di;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.chooseDestiny.ui.MaxRegisterCardAttemptsFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = LoyaltyRegistrationFeatureModule_ContributeMaxRegisterCardAttemptsFragment.MaxRegisterCardAttemptsFragmentSubcomponent.class
)
public abstract class LoyaltyRegistrationFeatureModule_ContributeMaxRegisterCardAttemptsFragment {
  /**
   * Private constructor, since this abstract module is never created and only carries binding
   * declarations.
   */
  private LoyaltyRegistrationFeatureModule_ContributeMaxRegisterCardAttemptsFragment() {
  }

  /**
   * Only one factory may be bound per class key in this map, so binding this fragment again
   * elsewhere would fail at graph build time.
   */
  @Binds
  @IntoMap
  @ClassKey(MaxRegisterCardAttemptsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MaxRegisterCardAttemptsFragmentSubcomponent.Factory builder);

  /**
   * Gives the fragment the same view-model and accounts-service bindings as the sibling fragments,
   * scoped to the subcomponent made for each injection.
   */
  @Subcomponent(
          modules = {
              ChooseDestinyViewModelModule.class,
              AccountsServiceModule.class,
          }
  )
  @FragmentScope
  public interface MaxRegisterCardAttemptsFragmentSubcomponent extends AndroidInjector<MaxRegisterCardAttemptsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MaxRegisterCardAttemptsFragment> {
    }
  }
}
