/*
 * Registers an injector for HomeScreenHeroFragment. The bound factory goes into Dagger's
 * class-keyed map of AndroidInjector factories, so a dispatching injector can create a
 * HomeScreenHeroFragmentSubcomponent, backed by HeroModule, each time it injects that fragment.
 */
package com.taltelin.mobile.home.promotions.wiring;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.promotions.view.HomeScreenHeroFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PromotionsFeatureModule_ContributeHeroFragmentInjector.HomeScreenHeroFragmentSubcomponent.class
)
public abstract class PromotionsFeatureModule_ContributeHeroFragmentInjector {
  private PromotionsFeatureModule_ContributeHeroFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(HomeScreenHeroFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PromotionsFeatureModule_ContributeHeroFragmentInjector.HomeScreenHeroFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings from HeroModule to one subcomponent instance. They are
   * shared within a single fragment's injection but not across fragments.
   */
  @FragmentScope
  @Subcomponent(
      modules = HeroModule.class
  )
  public interface HomeScreenHeroFragmentSubcomponent extends
      AndroidInjector<HomeScreenHeroFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeScreenHeroFragment> {
    }
  }
}
