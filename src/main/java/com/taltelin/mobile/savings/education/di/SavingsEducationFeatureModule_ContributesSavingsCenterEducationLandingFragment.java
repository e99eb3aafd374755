package com.taltelin.mobile.savings.education.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.savings.education.view.SavingsCenterEducationLandingFragment;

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
        SavingsEducationFeatureModule_ContributesSavingsCenterEducationLandingFragment.SavingsCenterEducationLandingFragmentSubcomponent.class)
public abstract class SavingsEducationFeatureModule_ContributesSavingsCenterEducationLandingFragment {
  /**
   * Private constructor; the module is never instantiated and only declares bindings.
   */
  private SavingsEducationFeatureModule_ContributesSavingsCenterEducationLandingFragment() {}

  /**
   * Registers the landing fragment's subcomponent factory in the class-keyed injector map that
   * AndroidInjector consults during injection.
   */
  @Binds
  @IntoMap
  @ClassKey(SavingsCenterEducationLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavingsCenterEducationLandingFragmentSubcomponent.Factory builder);

  /**
   * Fragment scoped, tying scoped bindings to a single landing fragment instance.
   */
  @FragmentScope
  @Subcomponent
  public interface SavingsCenterEducationLandingFragmentSubcomponent
      extends AndroidInjector<SavingsCenterEducationLandingFragment> {
    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<SavingsCenterEducationLandingFragment>  {}
  }
}
