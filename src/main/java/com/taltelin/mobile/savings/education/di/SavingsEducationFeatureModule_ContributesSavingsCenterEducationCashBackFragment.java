package com.taltelin.mobile.savings.education.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.savings.education.view.SavingsCenterEducationCashBackFragment;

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
        SavingsEducationFeatureModule_ContributesSavingsCenterEducationCashBackFragment.SavingsCenterEducationCashBackFragmentSubcomponent.class)
public abstract class SavingsEducationFeatureModule_ContributesSavingsCenterEducationCashBackFragment {
  /**
   * Private constructor; the module only declares bindings and is never instantiated.
   */
  private SavingsEducationFeatureModule_ContributesSavingsCenterEducationCashBackFragment() {}

  /**
   * Maps the cash back fragment class to its subcomponent factory so AndroidInjector can look it
   * up when the fragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SavingsCenterEducationCashBackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavingsCenterEducationCashBackFragmentSubcomponent.Factory builder);

  /**
   * Fragment scoped, so scoped bindings are shared within a single fragment instance only.
   */
  @FragmentScope
  @Subcomponent
  public interface SavingsCenterEducationCashBackFragmentSubcomponent
      extends AndroidInjector<SavingsCenterEducationCashBackFragment> {
    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<SavingsCenterEducationCashBackFragment>  {}
  }
}
