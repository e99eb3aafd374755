/*
 * Adds a subcomponent factory for SavingsCenterEducationActivity to Dagger's class-keyed map of
 * injector factories. dagger.android then looks the activity up by class and builds an injector
 * whose bindings are activity-scoped.
 */
package com.taltelin.mobile.savings.education.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.savings.education.view.SavingsCenterEducationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the Dagger.Module for generating Injectors into targets of SavingsCenterEducationActivity. Update the
 * generated subcomponent whenever the injectable(s) of this class changes.
 */
@dagger.Module(
    subcomponents =
        SavingsEducationActivityModule_ContributesSavingsCenterEducationActivity.SavingsCenterEducationActivitySubcomponent.class)
public abstract class SavingsEducationActivityModule_ContributesSavingsCenterEducationActivity {
  /**
   * Only carries binding declarations, so it is never instantiated.
   */
  private SavingsEducationActivityModule_ContributesSavingsCenterEducationActivity() {}

  /**
   * Puts the subcomponent factory into the map under the activity's class key; two bindings for
   * the same key in one component fail as duplicate map keys.
   */
  @Binds
  @IntoMap
  @ClassKey(SavingsCenterEducationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavingsCenterEducationActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface SavingsCenterEducationActivitySubcomponent
      extends AndroidInjector<SavingsCenterEducationActivity> {
    /**
     * Dagger implements this factory; it takes the activity instance and returns the subcomponent
     * that injects it.
     */
    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<SavingsCenterEducationActivity> {}
  }
}
