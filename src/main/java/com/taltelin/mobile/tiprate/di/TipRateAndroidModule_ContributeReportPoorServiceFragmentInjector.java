/*
 * Declares a FragmentScope Dagger subcomponent for ReportPoorServiceFragment that installs
 * TipRateModule. The module registers that subcomponent's factory in the class-keyed injector map,
 * so a ReportPoorServiceFragment is injected through its own subcomponent instance.
 */
package com.taltelin.mobile.tiprate.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.tiprate.view.ReportPoorServiceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = TipRateAndroidModule_ContributeReportPoorServiceFragmentInjector.ReportPoorServiceFragmentSubcomponent.class
)
public abstract class TipRateAndroidModule_ContributeReportPoorServiceFragmentInjector {
  private TipRateAndroidModule_ContributeReportPoorServiceFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReportPoorServiceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportPoorServiceFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked FragmentScope are kept once per subcomponent instance.
   */
  @FragmentScope
  @Subcomponent(modules = TipRateModule.class)
  public interface ReportPoorServiceFragmentSubcomponent extends AndroidInjector<ReportPoorServiceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportPoorServiceFragment> {}
  }
}
