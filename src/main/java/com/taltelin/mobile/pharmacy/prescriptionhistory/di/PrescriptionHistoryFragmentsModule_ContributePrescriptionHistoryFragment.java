/*
 * Lets PrescriptionHistoryFragment receive injection. Its subcomponent's Factory is bound into the
 * class-keyed injector-factory map, so a lookup by the fragment's class finds this factory.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history.PrescriptionHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = PrescriptionHistoryFragmentsModule_ContributePrescriptionHistoryFragment.PrescriptionHistoryFragmentSubcomponent.class
)
public abstract class PrescriptionHistoryFragmentsModule_ContributePrescriptionHistoryFragment {
  private PrescriptionHistoryFragmentsModule_ContributePrescriptionHistoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PrescriptionHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrescriptionHistoryFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own. The fragment can only get bindings visible from
   * its parent component, plus any it scopes with FragmentScope per fragment instance.
   */
  @FragmentScope
  @Subcomponent
  public interface PrescriptionHistoryFragmentSubcomponent extends AndroidInjector<PrescriptionHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrescriptionHistoryFragment> {}
  }
}
