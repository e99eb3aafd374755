/*
 * Declares a Dagger subcomponent for TipRateOtherFragment, scoped with FragmentScope and using
 * TipRateModule. The module binds its factory into the map keyed by class, so that injection
 * requests for TipRateOtherFragment go to this subcomponent.
 */
package com.taltelin.mobile.tiprate.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.tiprate.view.TipRateOtherFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = TipRateAndroidModule_ContributeTipRateOtherFragmentInjector.TipRateOtherFragmentSubcomponent.class
)
public abstract class TipRateAndroidModule_ContributeTipRateOtherFragmentInjector {
  private TipRateAndroidModule_ContributeTipRateOtherFragmentInjector() {}

  /**
   * The key TipRateOtherFragment.class selects this factory when a fragment of exactly that class
   * is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(TipRateOtherFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TipRateOtherFragmentSubcomponent.Factory builder);

  /**
   * A FragmentScope binding is shared only within one subcomponent instance.
   */
  @FragmentScope
  @Subcomponent(modules = TipRateModule.class)
  public interface TipRateOtherFragmentSubcomponent extends AndroidInjector<TipRateOtherFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TipRateOtherFragment> {}
  }
}
