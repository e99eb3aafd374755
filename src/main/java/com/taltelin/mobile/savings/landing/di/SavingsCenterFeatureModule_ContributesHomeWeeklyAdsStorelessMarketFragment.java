/*
 * Registers injection for HomeWeeklyAdsStorelessMarketFragment: a fragment-scoped subcomponent
 * that installs WeeklyAdCircularsModule, whose factory is bound into the class-keyed map of
 * injector factories.
 */
package com.taltelin.mobile.savings.landing.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.savings.landing.view.HomeWeeklyAdsStorelessMarketFragment;
import com.taltelin.mobile.weeklyads.config.WeeklyAdCircularsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavingsCenterFeatureModule_ContributesHomeWeeklyAdsStorelessMarketFragment.HomeWeeklyAdsStorelessMarketFragmentSubcomponent.class
)
public abstract class SavingsCenterFeatureModule_ContributesHomeWeeklyAdsStorelessMarketFragment {
  private SavingsCenterFeatureModule_ContributesHomeWeeklyAdsStorelessMarketFragment() {
  }

  /**
   * The dispatching injector matches this key against the fragment's concrete class when the
   * fragment requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeWeeklyAdsStorelessMarketFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeWeeklyAdsStorelessMarketFragmentSubcomponent.Factory builder);

  /**
   * WeeklyAdCircularsModule is also installed in the weekly ads subcomponent of
   * SavingsCenterWeeklyAdsFragment. The two fragments therefore resolve its bindings in separate
   * subcomponents, and scoped objects from the module are not shared between them.
   */
  @FragmentScope
  @Subcomponent(
      modules = WeeklyAdCircularsModule.class
  )
  public interface HomeWeeklyAdsStorelessMarketFragmentSubcomponent extends AndroidInjector<HomeWeeklyAdsStorelessMarketFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeWeeklyAdsStorelessMarketFragment> {}
  }
}
