package com.taltelin.mobile.savings.education.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.savings.education.view.SavingsCenterEducationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 *  This is the Dagger.Module for generating Injectors into targets of the Fragment class specified in ClassKey.
 * Update the generated subcomponent whenever the injectable(s) of this class changes.
 */
@dagger.Module(
    subcomponents =
        SavingsEducationFeatureModule_ContributesSavingsCenterEducationFragment.SavingsCenterEducationFragmentSubcomponent.class)
public abstract class SavingsEducationFeatureModule_ContributesSavingsCenterEducationFragment {
  /**
   * Private constructor; the module exists only for its binding declarations.
   */
  private SavingsEducationFeatureModule_ContributesSavingsCenterEducationFragment() {}

  /**
   * Keys the subcomponent factory by the fragment class; a missing entry means injecting this
   * fragment fails at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(SavingsCenterEducationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavingsCenterEducationFragmentSubcomponent.Factory builder);

  /**
   * Fragment scoped, so scoped bindings are shared only within one fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface SavingsCenterEducationFragmentSubcomponent
      extends AndroidInjector<SavingsCenterEducationFragment> {
    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<SavingsCenterEducationFragment>  {}
  }
}
