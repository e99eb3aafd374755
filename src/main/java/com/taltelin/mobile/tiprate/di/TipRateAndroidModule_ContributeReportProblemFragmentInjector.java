/*
 * Declares a Dagger subcomponent for ReportProblemFragment, scoped with FragmentScope and built
 * from TipRateModule. The module binds its factory into the map keyed by class, so that injector
 * dispatch for ReportProblemFragment resolves to this subcomponent.
 */
package com.taltelin.mobile.tiprate.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.tiprate.view.ReportProblemFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = TipRateAndroidModule_ContributeReportProblemFragmentInjector.ReportProblemFragmentSubcomponent.class
)
public abstract class TipRateAndroidModule_ContributeReportProblemFragmentInjector {
  /**
   * Never instantiated; the class only holds declarations.
   */
  private TipRateAndroidModule_ContributeReportProblemFragmentInjector() {}

  /**
   * The key ReportProblemFragment.class has to be unique within the map, or the map binding fails.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportProblemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportProblemFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = TipRateModule.class)
  public interface ReportProblemFragmentSubcomponent extends AndroidInjector<ReportProblemFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportProblemFragment> {}
  }
}
