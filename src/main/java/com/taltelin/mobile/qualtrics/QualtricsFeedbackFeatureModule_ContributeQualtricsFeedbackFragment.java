/*
 * Registers how to inject QualtricsFeedbackFragment. The binding goes into Dagger's class-keyed
 * map of injector factories, so a DispatchingAndroidInjector can create a fragment-scoped
 * subcomponent that uses QualtricsFeedbackModule.
 */
package com.taltelin.mobile.qualtrics;

import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = QualtricsFeedbackFeatureModule_ContributeQualtricsFeedbackFragment.QualtricsFeedbackFragmentSubcomponent.class
)
public abstract class QualtricsFeedbackFeatureModule_ContributeQualtricsFeedbackFragment {
  /**
   * The private constructor keeps this binding-only class from being instantiated.
   */
  private QualtricsFeedbackFeatureModule_ContributeQualtricsFeedbackFragment() {}

  /**
   * The fragment class is the map key, so the dispatcher picks this factory by the runtime class
   * of the fragment it injects.
   */
  @Binds
  @IntoMap
  @ClassKey(QualtricsFeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QualtricsFeedbackFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = QualtricsFeedbackModule.class)
  public interface QualtricsFeedbackFragmentSubcomponent extends
      AndroidInjector<QualtricsFeedbackFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QualtricsFeedbackFragment> {
    }
  }
}
