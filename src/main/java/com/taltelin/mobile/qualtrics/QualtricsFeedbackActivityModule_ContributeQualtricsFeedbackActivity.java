/*
 * Registers how to inject QualtricsFeedbackActivity. The binding goes into Dagger's class-keyed
 * map of injector factories, so a DispatchingAndroidInjector can create an activity-scoped
 * subcomponent built from QualtricsFeedbackFeatureModule.
 */
package com.taltelin.mobile.qualtrics;

import com.taltelin.mobile.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = QualtricsFeedbackActivityModule_ContributeQualtricsFeedbackActivity.QualtricsFeedbackActivitySubcomponent.class
)
public abstract class QualtricsFeedbackActivityModule_ContributeQualtricsFeedbackActivity {
  /**
   * The private constructor keeps this binding-only class from being instantiated.
   */
  private QualtricsFeedbackActivityModule_ContributeQualtricsFeedbackActivity() {}

  /**
   * The activity class is the map key, so the dispatcher picks this factory by the runtime class
   * of the activity it injects.
   */
  @Binds
  @IntoMap
  @ClassKey(QualtricsFeedbackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QualtricsFeedbackActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = QualtricsFeedbackFeatureModule.class)
  public interface QualtricsFeedbackActivitySubcomponent extends
      AndroidInjector<QualtricsFeedbackActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QualtricsFeedbackActivity> {
    }
  }
}
