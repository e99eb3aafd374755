/*
 * Registers a Dagger subcomponent that injects ChooseDestinyActivity. The @Binds method puts the
 * subcomponent's factory into the injector map, keyed by the activity class, which is where
 * dagger.android looks it up when the activity is injected.
 */
package com.taltelin.mobile.chooseDestiny.di;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.chooseDestiny.ui.ChooseDestinyActivity;
import com.taltelin.mobile.dagger.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = LoyaltyRegistrationFeatureModule_ContributeChooseDestinyActivity.ChooseDestinyActivitySubcomponent.class
)
public abstract class LoyaltyRegistrationFeatureModule_ContributeChooseDestinyActivity {
  /**
   * Private constructor, since the module is never instantiated and only declares bindings.
   */
  private LoyaltyRegistrationFeatureModule_ContributeChooseDestinyActivity() {
  }

  /**
   * A second factory bound to the same class key in this map would make Dagger fail to build the
   * graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ChooseDestinyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseDestinyActivitySubcomponent.Factory builder);

  @Subcomponent(
          modules = {
              ChooseDestinyViewModelModule.class,
              AccountsServiceModule.class,
          }
  )
  @ActivityScope
  public interface ChooseDestinyActivitySubcomponent extends AndroidInjector<ChooseDestinyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseDestinyActivity> {
    }
  }
}
