package com.taltelin.mobile.krogerpay.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.krogerpay.TaltelinPayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers TaltelinPayActivity's activity-scoped subcomponent, which installs the payment and fuel
 * pay modules for that activity.
 */
@Module(
    subcomponents = TaltelinPayActivityModule_ContributeTaltelinPayActivityInjector.TaltelinPayActivitySubcomponent.class
)
public abstract class TaltelinPayActivityModule_ContributeTaltelinPayActivityInjector {
  private TaltelinPayActivityModule_ContributeTaltelinPayActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TaltelinPayActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaltelinPayActivitySubcomponent.Factory builder);

  /**
   * Fragment injector bindings from FuelPayFragmentsModule live inside this subcomponent, so those
   * fragments can be injected only under a TaltelinPayActivity.
   */
  @Subcomponent(
      modules = {
        TaltelinPayModule.class,
        FuelPayViewModelModule.class,
        FuelPayFragmentsModule.class,
        FuelPayServiceModule.class
      }
  )
  @ActivityScope
  public interface TaltelinPayActivitySubcomponent extends AndroidInjector<TaltelinPayActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaltelinPayActivity> {}
  }
}
