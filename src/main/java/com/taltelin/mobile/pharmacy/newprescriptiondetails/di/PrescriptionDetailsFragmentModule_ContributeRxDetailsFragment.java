/*
 * Registers, under the RxDetailsFragment class key, a factory for a fragment-scoped subcomponent
 * that injects that fragment. The subcomponent installs no modules, so the fragment's dependencies
 * have to be available from the parent graph.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.details.RxDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module that binds the {@link AndroidInjector} factory for
 * {@link RxDetailsFragment}.
 */
@dagger.Module(
    subcomponents = PrescriptionDetailsFragmentModule_ContributeRxDetailsFragment.RxDetailsFragmentSubcomponent.class
)
public abstract class PrescriptionDetailsFragmentModule_ContributeRxDetailsFragment {
  private PrescriptionDetailsFragmentModule_ContributeRxDetailsFragment() {}

  /**
   * The ClassKey must match the fragment's runtime class exactly, because the dispatching injector
   * looks up factories by that class.
   */
  @Binds
  @IntoMap
  @ClassKey(RxDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RxDetailsFragmentSubcomponent.Factory builder);

  /**
   * Scoped objects here exist once per subcomponent, meaning once per injected fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface RxDetailsFragmentSubcomponent extends
      AndroidInjector<RxDetailsFragment> {
    /**
     * The inherited create takes the fragment and binds that instance into the subcomponent graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RxDetailsFragment> {}
  }
}
