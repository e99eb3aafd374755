/*
 * Registers a subcomponent factory for SavingsCenterEducationDigitalCouponsInfoFragment in
 * Dagger's class-keyed map of injector factories. dagger.android resolves the fragment's injector
 * by its class and gives it fragment-scoped bindings.
 */
package com.taltelin.mobile.savings.education.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.savings.education.view.SavingsCenterEducationDigitalCouponsInfoFragment;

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
        SavingsEducationFeatureModule_ContributesSavingsCenterEducationDigitalCouponsInfoFragment.SavingsCenterEducationDigitalCouponsInfoFragmentSubcomponent.class)
public abstract class SavingsEducationFeatureModule_ContributesSavingsCenterEducationDigitalCouponsInfoFragment {
  /**
   * Holds only binding declarations, so it is never instantiated.
   */
  private SavingsEducationFeatureModule_ContributesSavingsCenterEducationDigitalCouponsInfoFragment() {}

  /**
   * Binds the subcomponent factory into the map under this fragment's class key; another binding
   * for the same key in one component fails as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(SavingsCenterEducationDigitalCouponsInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavingsCenterEducationDigitalCouponsInfoFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SavingsCenterEducationDigitalCouponsInfoFragmentSubcomponent
      extends AndroidInjector<SavingsCenterEducationDigitalCouponsInfoFragment> {
    /**
     * Dagger implements this factory; it receives the fragment instance and returns the
     * subcomponent that injects its members.
     */
    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<SavingsCenterEducationDigitalCouponsInfoFragment>  {}
  }
}
