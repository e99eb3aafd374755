/*
 * Lets SavingsESpotFragment be injected through its own fragment-scoped subcomponent. That
 * subcomponent is registered in the class-keyed map of injector factories and adds
 * navigation-helper bindings.
 */
package com.taltelin.mobile.savings.landing.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.espot.view.fragment.SavingsESpotFragment;
import com.taltelin.mobile.util.EspotNavHelperModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavingsCenterFeatureModule_ContributeSavingsESpotFragment.SavingsESpotFragmentSubcomponent.class
)
public abstract class SavingsCenterFeatureModule_ContributeSavingsESpotFragment {
  private SavingsCenterFeatureModule_ContributeSavingsESpotFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SavingsESpotFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavingsESpotFragmentSubcomponent.Factory builder);

  /**
   * Installing EspotNavHelperModule here makes its bindings visible only inside this subcomponent,
   * in addition to whatever the parent component supplies.
   */
  @FragmentScope
  @Subcomponent(
      modules = EspotNavHelperModule.class
  )
  public interface SavingsESpotFragmentSubcomponent extends AndroidInjector<SavingsESpotFragment> {
    /**
     * create takes the fragment and binds it as an instance, so bindings in EspotNavHelperModule
     * can depend on the fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavingsESpotFragment> {}
  }
}
