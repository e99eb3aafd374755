/*
 * Registers injection for SavingsCenterFragment by binding its fragment-scoped subcomponent
 * factory into the injector-factory map under the fragment's class.
 */
package com.taltelin.mobile.savings.landing.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.savings.landing.view.SavingsCenterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavingsCenterFeatureModule_ContributesSavingsCenterFragment.SavingsCenterFragmentSubcomponent.class
)
public abstract class SavingsCenterFeatureModule_ContributesSavingsCenterFragment {
  private SavingsCenterFeatureModule_ContributesSavingsCenterFragment() {
  }

  /**
   * The binding widens the specific subcomponent Factory to AndroidInjector.Factory<?> so that it
   * fits the shared map.
   */
  @Binds
  @IntoMap
  @ClassKey(SavingsCenterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavingsCenterFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent is built per injected fragment, so FragmentScope objects last only as long as
   * that fragment's injector.
   */
  @FragmentScope
  @Subcomponent
  public interface SavingsCenterFragmentSubcomponent extends AndroidInjector<SavingsCenterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavingsCenterFragment> {}
  }
}
