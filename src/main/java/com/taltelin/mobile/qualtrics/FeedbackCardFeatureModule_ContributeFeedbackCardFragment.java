/*
 * Registers how to inject FeedbackCardFragment. The binding goes into Dagger's class-keyed map of
 * injector factories, so a DispatchingAndroidInjector can create a fragment-scoped subcomponent
 * that uses FeedbackCardModule.
 */
package com.taltelin.mobile.qualtrics;

import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeedbackCardFeatureModule_ContributeFeedbackCardFragment.FeedbackCardFragmentSubcomponent.class
)
public abstract class FeedbackCardFeatureModule_ContributeFeedbackCardFragment {
  /**
   * The private constructor keeps this binding-only class from being instantiated.
   */
  private FeedbackCardFeatureModule_ContributeFeedbackCardFragment() {}

  /**
   * Puts the subcomponent factory into the map under the FeedbackCardFragment class key.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedbackCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackCardFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = FeedbackCardModule.class)
  public interface FeedbackCardFragmentSubcomponent extends
      AndroidInjector<FeedbackCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackCardFragment> {
    }
  }
}
