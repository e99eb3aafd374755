/*
 * Declares how SubstitutionsConfirmationFragment gets its dependencies. A fragment-scoped
 * subcomponent is attached to the including component, and its factory is bound into the injector
 * map keyed by the fragment class. The subcomponent lists no modules, so all dependencies resolve
 * from the enclosing components.
 */
package com.taltelin.mobile.postorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.substitutions.fragments.SubstitutionsConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = SubstitutionsFragmentModule_ContributeSubstitutionsConfirmationFragment.SubstitutionsConfirmationFragmentSubcomponent.class
)
public abstract class SubstitutionsFragmentModule_ContributeSubstitutionsConfirmationFragment {
  /**
   * A private constructor keeps this holder from being created; only its annotations and abstract
   * method matter.
   */
  private SubstitutionsFragmentModule_ContributeSubstitutionsConfirmationFragment() {}

  /**
   * Binds the factory type itself into the map, so one factory instance serves each lookup for
   * this class key.
   */
  @Binds
  @IntoMap
  @ClassKey(SubstitutionsConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubstitutionsConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface SubstitutionsConfirmationFragmentSubcomponent extends AndroidInjector<SubstitutionsConfirmationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubstitutionsConfirmationFragment> {
    }
  }
}
