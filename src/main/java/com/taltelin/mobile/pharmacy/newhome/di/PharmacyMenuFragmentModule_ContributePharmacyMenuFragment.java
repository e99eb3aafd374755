/*
 * Binds a fragment-scoped subcomponent factory for PharmacyMenuFragment into the class-keyed map
 * of Android injector factories. A dispatching injector can then find the factory by the
 * fragment's class and inject the fragment.
 */
package com.taltelin.mobile.pharmacy.newhome.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newhome.ui.PharmacyMenuFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PharmacyMenuFragmentModule_ContributePharmacyMenuFragment.PharmacyMenuFragmentSubcomponent.class
)
public abstract class PharmacyMenuFragmentModule_ContributePharmacyMenuFragment {
  private PharmacyMenuFragmentModule_ContributePharmacyMenuFragment() {
  }

  /**
   * <p>A subcomponent for PharmacyMenuFragment.
   */
  @Subcomponent
  @FragmentScope
  public interface PharmacyMenuFragmentSubcomponent extends AndroidInjector<PharmacyMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PharmacyMenuFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(PharmacyMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PharmacyMenuFragmentSubcomponent.Factory builder);
}
