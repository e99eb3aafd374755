package com.taltelin.mobile.pharmacy.refills.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.pharmacy.refills.ui.RefillsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binding for the injector factory of RefillsActivity.
 */
@dagger.Module(
    subcomponents = RefillsFeatureModule_ContributeRefillsActivity.RefillsActivitySubcomponent.class
)
public abstract class RefillsFeatureModule_ContributeRefillsActivity {
  /**
   * Private constructor: the class only declares bindings and is never instantiated.
   */
  private RefillsFeatureModule_ContributeRefillsActivity() {}

  /**
   * Puts the subcomponent factory into the injector map under the activity class, so the activity
   * is injected by looking up its own class.
   */
  @Binds
  @IntoMap
  @ClassKey(RefillsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RefillsActivitySubcomponent.Factory builder);

  /**
   * The subcomponent building the injector for RefillsActivity.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          RefillsFragmentModule.class,
          RefillsModule.class
      }
  )
  public interface RefillsActivitySubcomponent extends AndroidInjector<RefillsActivity> {
    /**
     * Factory containing the binding of an instance of type RefillsActivity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RefillsActivity> {}
  }
}
