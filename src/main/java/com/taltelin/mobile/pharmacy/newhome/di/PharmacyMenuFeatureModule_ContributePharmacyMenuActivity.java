/*
 * Registers a factory for an activity-scoped subcomponent that injects PharmacyMenuActivity using
 * the menu fragment and menu modules. The factory goes into Dagger's class-keyed map of Android
 * injector factories. When the activity is injected, the dispatcher looks up its class, builds the
 * subcomponent through this factory and fills the activity's fields.
 */
package com.taltelin.mobile.pharmacy.newhome.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.pharmacy.newhome.ui.PharmacyMenuActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PharmacyMenuFeatureModule_ContributePharmacyMenuActivity.PharmacyMenuActivitySubcomponent.class
)
public abstract class PharmacyMenuFeatureModule_ContributePharmacyMenuActivity {
  /**
   * The class holds only abstract declarations and is never instantiated.
   */
  private PharmacyMenuFeatureModule_ContributePharmacyMenuActivity() {
  }

  /**
   * <p>A subComponent for PharmacyMenuActivity.
   */
  @Subcomponent(
      modules = {
          PharmacyMenuFragmentModule.class,
          PharmacyMenuModule.class
      }
  )
  @ActivityScope
  public interface PharmacyMenuActivitySubcomponent extends AndroidInjector<PharmacyMenuActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PharmacyMenuActivity> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(PharmacyMenuActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PharmacyMenuActivitySubcomponent.Factory builder);
}
