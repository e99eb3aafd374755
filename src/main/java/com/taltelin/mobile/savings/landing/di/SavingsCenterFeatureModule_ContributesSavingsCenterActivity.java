/*
 * Registers injection for SavingsCenterActivity: an activity-scoped subcomponent whose factory is
 * bound into the injector-factory map under the activity's class.
 */
package com.taltelin.mobile.savings.landing.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.savings.landing.view.SavingsCenterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavingsCenterFeatureModule_ContributesSavingsCenterActivity.SavingsCenterActivitySubcomponent.class
)
public abstract class SavingsCenterFeatureModule_ContributesSavingsCenterActivity {
  private SavingsCenterFeatureModule_ContributesSavingsCenterActivity() {
  }

  /**
   * An activity looks up its injector by its own class, so this entry has to exist before
   * SavingsCenterActivity requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(SavingsCenterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavingsCenterActivitySubcomponent.Factory builder);

  /**
   * ActivityScope keeps scoped bindings alive for one activity instance rather than one fragment,
   * unlike the other subcomponents in this package.
   */
  @ActivityScope
  @Subcomponent
  public interface SavingsCenterActivitySubcomponent extends AndroidInjector<SavingsCenterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavingsCenterActivity> {}
  }
}
