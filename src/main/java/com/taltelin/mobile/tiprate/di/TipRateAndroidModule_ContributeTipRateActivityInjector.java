/*
 * Declares a Dagger subcomponent for TipRateActivity, scoped with ActivityScope and using
 * TipRateModule. The module binds its factory into the class-keyed injector map, so that injecting
 * a TipRateActivity creates this subcomponent.
 */
package com.taltelin.mobile.tiprate.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.tiprate.view.TipRateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = TipRateAndroidModule_ContributeTipRateActivityInjector.TipRateActivitySubcomponent.class
)
public abstract class TipRateAndroidModule_ContributeTipRateActivityInjector {
  private TipRateAndroidModule_ContributeTipRateActivityInjector() {}

  /**
   * Registers the factory under TipRateActivity.class; a second binding with this key would be a
   * duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(TipRateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TipRateActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings are kept for the lifetime of one subcomponent instance.
   */
  @ActivityScope
  @Subcomponent(modules = TipRateModule.class)
  public interface TipRateActivitySubcomponent extends AndroidInjector<TipRateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TipRateActivity> {}
  }
}
