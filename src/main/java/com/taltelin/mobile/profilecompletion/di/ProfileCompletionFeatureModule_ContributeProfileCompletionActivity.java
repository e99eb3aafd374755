/*
 * Contributes the injector for ProfileCompletionActivity through dagger.android. It declares an
 * activity-scoped subcomponent and binds that subcomponent's factory into a map keyed by the
 * activity class. Activity injection goes through the dispatching injector, which picks this
 * factory by the activity's runtime class and uses it to fill the activity's @Inject fields.
 */
package com.taltelin.mobile.profilecompletion.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.profilecompletion.ui.ProfileCompletionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileCompletionFeatureModule_ContributeProfileCompletionActivity.ProfileCompletionActivitySubcomponent.class
)
public abstract class ProfileCompletionFeatureModule_ContributeProfileCompletionActivity {
  /**
   * Never instantiated; the module only carries annotations and an abstract binding for Dagger to
   * process.
   */
  private ProfileCompletionFeatureModule_ContributeProfileCompletionActivity() {
  }

  /**
   * The ClassKey must match the exact activity class passed for injection, so a subclass of
   * ProfileCompletionActivity would not find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileCompletionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileCompletionActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ProfileCompletionActivitySubcomponent extends AndroidInjector<ProfileCompletionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileCompletionActivity> {
    }
  }
}
