/*
 * Registers an Android injector for SubstitutionsActivity. The module declares a subcomponent and
 * binds that subcomponent's factory into Dagger's class-keyed injector map. When the activity is
 * injected, the lookup by its class finds this factory, which creates an activity-scoped
 * subcomponent that also installs SubstitutionsFragmentModule.
 */
package com.taltelin.mobile.postorder.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.substitutions.SubstitutionsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = SubstitutionsFeatureModule_ContributeSubstitutionActivityInjector.SubstitutionsActivitySubcomponent.class
)
public abstract class SubstitutionsFeatureModule_ContributeSubstitutionActivityInjector {
  /**
   * Never instantiated; Dagger uses only the abstract binding and the declared subcomponent.
   */
  private SubstitutionsFeatureModule_ContributeSubstitutionActivityInjector() {}

  /**
   * The key is the exact runtime class, so a subclass of SubstitutionsActivity would find no entry
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(SubstitutionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubstitutionsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SubstitutionsFragmentModule.class)
  @ActivityScope
  public interface SubstitutionsActivitySubcomponent extends AndroidInjector<SubstitutionsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubstitutionsActivity> {
    }
  }
}
