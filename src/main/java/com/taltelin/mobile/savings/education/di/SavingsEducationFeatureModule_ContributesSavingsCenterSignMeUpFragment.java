package com.taltelin.mobile.savings.education.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.savings.education.view.SavingsCenterEducationSignMeUpFragment;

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
        SavingsEducationFeatureModule_ContributesSavingsCenterSignMeUpFragment.SavingsCenterEducationSignMeUpFragmentSubcomponent.class)
public abstract class SavingsEducationFeatureModule_ContributesSavingsCenterSignMeUpFragment {
  /**
   * Private constructor; only the binding declarations of this module are used.
   */
  private SavingsEducationFeatureModule_ContributesSavingsCenterSignMeUpFragment() {}

  /**
   * The class key is the sign me up fragment class, even though the module name leaves out
   * Education; the map lookup goes by the key.
   */
  @Binds
  @IntoMap
  @ClassKey(SavingsCenterEducationSignMeUpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavingsCenterEducationSignMeUpFragmentSubcomponent.Factory builder);

  /**
   * Fragment scoped, so scoped objects last as long as one fragment instance.
   */
  @FragmentScope
  @Subcomponent
  public interface SavingsCenterEducationSignMeUpFragmentSubcomponent
      extends AndroidInjector<SavingsCenterEducationSignMeUpFragment> {
    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<SavingsCenterEducationSignMeUpFragment>  {}
  }
}
