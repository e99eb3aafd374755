/*
 * Registers a dagger-android injector for AisleFeedbackFragmentActivity. The subcomponent factory
 * is placed in the multibound map under the activity's class, so an injection request for that
 * class resolves to it. Each injection builds a subcomponent whose ActivityScope bindings last
 * only as long as that subcomponent does.
 */
package com.taltelin.mobile.productcatalog.productdetails.config;

import com.taltelin.mobile.aislefeedback.AisleFeedbackFragmentActivity;
import com.taltelin.mobile.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ProductDetailsFeatureModule_ContributeAisleFeedbackFragmentActivity.AisleFeedbackFragmentActivitySubcomponent.class
)
public abstract class ProductDetailsFeatureModule_ContributeAisleFeedbackFragmentActivity {
  private ProductDetailsFeatureModule_ContributeAisleFeedbackFragmentActivity() {}

  /**
   * Only one binding may use this class key. A second module that binds the same activity class
   * would clash in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(AisleFeedbackFragmentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AisleFeedbackFragmentActivitySubcomponent.Factory builder);

  /**
   * This subcomponent lists no modules of its own, so every dependency of the activity must come
   * from the parent component.
   */
  @ActivityScope
  @Subcomponent
  public interface AisleFeedbackFragmentActivitySubcomponent extends AndroidInjector<AisleFeedbackFragmentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AisleFeedbackFragmentActivity> {}
  }
}
