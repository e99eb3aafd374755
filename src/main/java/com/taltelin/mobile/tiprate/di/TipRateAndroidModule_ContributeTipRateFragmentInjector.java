/*
 * Declares a FragmentScope Dagger subcomponent for TipRateFragment that installs TipRateModule.
 * The module binds its factory into the class-keyed map, so AndroidInjector dispatch finds the
 * factory for TipRateFragment.
 */
package com.taltelin.mobile.tiprate.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.tiprate.view.TipRateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = TipRateAndroidModule_ContributeTipRateFragmentInjector.TipRateFragmentSubcomponent.class
)
public abstract class TipRateAndroidModule_ContributeTipRateFragmentInjector {
  private TipRateAndroidModule_ContributeTipRateFragmentInjector() {}

  /**
   * Exposes the factory under TipRateFragment.class; the map's values are typed as
   * AndroidInjector.Factory<?>.
   */
  @Binds
  @IntoMap
  @ClassKey(TipRateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TipRateFragmentSubcomponent.Factory builder);

  /**
   * Each injected fragment gets its own subcomponent instance, and scoped bindings live inside it.
   */
  @FragmentScope
  @Subcomponent(modules = TipRateModule.class)
  public interface TipRateFragmentSubcomponent extends AndroidInjector<TipRateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TipRateFragment> {}
  }
}
