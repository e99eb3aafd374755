/*
 * Registers, under the PrescriptionRefillDetailsFragment class key, a factory for a
 * fragment-scoped subcomponent that injects that fragment. The subcomponent lists no modules of
 * its own, so everything the fragment needs must come from the enclosing graph or from types with
 * injectable constructors.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.refilldetails.PrescriptionRefillDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module that binds the {@link AndroidInjector} factory for
 * {@link PrescriptionRefillDetailsFragment}.
 */
@dagger.Module(
    subcomponents = PrescriptionDetailsFragmentModule_ContributePrescriptionRefillDetailsFragment.PrescriptionRefillDetailsFragmentSubcomponent.class
)
public abstract class PrescriptionDetailsFragmentModule_ContributePrescriptionRefillDetailsFragment {
  private PrescriptionDetailsFragmentModule_ContributePrescriptionRefillDetailsFragment() {}

  /**
   * Binding the subcomponent's factory as AndroidInjector.Factory places it in the class-keyed
   * map. A dispatching injector picks it by the fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(PrescriptionRefillDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrescriptionRefillDetailsFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope makes scoped objects live once per subcomponent instance, meaning once per
   * injected fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface PrescriptionRefillDetailsFragmentSubcomponent extends
      AndroidInjector<PrescriptionRefillDetailsFragment> {
    /**
     * AndroidInjector.Factory's create receives the fragment and binds it into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrescriptionRefillDetailsFragment> {}
  }
}
