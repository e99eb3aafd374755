/*
 * Declares a subcomponent that injects DeepLinkingActivity and puts that subcomponent's factory
 * into the injector map under the DeepLinkingActivity class key. This lets dagger.android look up
 * the right injector by class at runtime. Bindings from NavigationModule and DeepLinkingModule are
 * available inside this subcomponent.
 */
package com.taltelin.mobile.deeplink;

import com.taltelin.mobile.navigation.NavigationModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
        DeepLinkingFeatureModule_ContributeDeepLinkingActivity.DeepLinkingActivitySubcomponent.class
    }
)
public abstract class DeepLinkingFeatureModule_ContributeDeepLinkingActivity {
  private DeepLinkingFeatureModule_ContributeDeepLinkingActivity() {
  }

  // The subcomponent's Factory becomes the map value. A second binding with the same class key
  // would be a duplicate-key error when the graph is built.
  @Binds
  @IntoMap
  @ClassKey(DeepLinkingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeepLinkingActivitySubcomponent.Factory builder);

  /**
   * This subcomponent is used to inject deep linking activity.
   */
  @Subcomponent(
      modules = {
          NavigationModule.class,
          DeepLinkingModule.class
      }
  )
  public interface DeepLinkingActivitySubcomponent extends AndroidInjector<DeepLinkingActivity> {
    /**
     * Subcomponent Factory for injecting deep linking activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeepLinkingActivity> {
    }
  }
}
