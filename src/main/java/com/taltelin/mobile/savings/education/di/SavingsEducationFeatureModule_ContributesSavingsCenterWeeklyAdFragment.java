package com.taltelin.mobile.savings.education.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.savings.education.view.SavingsCenterEducationWeeklyAdFragment;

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
        SavingsEducationFeatureModule_ContributesSavingsCenterWeeklyAdFragment.SavingsCenterEducationWeeklyAdFragmentSubcomponent.class)
public abstract class SavingsEducationFeatureModule_ContributesSavingsCenterWeeklyAdFragment {
  /**
   * Private constructor; the module is only a holder for binding declarations.
   */
  private SavingsEducationFeatureModule_ContributesSavingsCenterWeeklyAdFragment() {}

  /**
   * The class key is the weekly ad fragment class, even though the module name leaves out
   * Education; injection looks up the factory by that key.
   */
  @Binds
  @IntoMap
  @ClassKey(SavingsCenterEducationWeeklyAdFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavingsCenterEducationWeeklyAdFragmentSubcomponent.Factory builder);

  /**
   * Fragment scoped, so scoped bindings are created once per weekly ad fragment instance.
   */
  @FragmentScope
  @Subcomponent
  public interface SavingsCenterEducationWeeklyAdFragmentSubcomponent
      extends AndroidInjector<SavingsCenterEducationWeeklyAdFragment> {
    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<SavingsCenterEducationWeeklyAdFragment>  {}
  }
}
