/*
 * Registers an injector for NutritionInsightActivity with dagger.android. The module declares an
 * activity-scoped subcomponent built from OptUPModule and OptUPNavigationHelperModule, and puts
 * that subcomponent's factory into the multibound map of injector factories, keyed by the activity
 * class.
 */
package com.taltelin.mobile.optup.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.optup.ui.NutritionInsightActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = OptUPFeatureModule_ContributeNutritionInsightActivity.NutritionInsightActivitySubcomponent.class
)
public abstract class OptUPFeatureModule_ContributeNutritionInsightActivity {
  /**
   * The private constructor keeps the class from being instantiated; it only carries binding
   * declarations.
   */
  private OptUPFeatureModule_ContributeNutritionInsightActivity() {}

  /**
   * Makes the subcomponent factory the map value for the NutritionInsightActivity key, so each
   * injection of that activity builds a fresh subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(NutritionInsightActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NutritionInsightActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      OptUPModule.class,
      OptUPNavigationHelperModule.class
  })
  @ActivityScope
  public interface NutritionInsightActivitySubcomponent extends AndroidInjector<NutritionInsightActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NutritionInsightActivity> {
    }
  }
}
