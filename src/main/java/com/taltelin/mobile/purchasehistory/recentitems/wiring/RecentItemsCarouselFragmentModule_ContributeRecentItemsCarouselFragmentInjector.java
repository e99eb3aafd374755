/*
 * Registers how a RecentItemsCarouselFragment gets its members injected under Dagger-Android. The
 * bound Factory goes into a map keyed by the fragment's class, and a DispatchingAndroidInjector
 * reads that map when the fragment asks to be injected. The factory then builds a subcomponent for
 * that one fragment, which holds the view-model and nav-helper bindings.
 */
package com.taltelin.mobile.purchasehistory.recentitems.wiring;

import com.taltelin.mobile.purchasehistory.recentitems.view.RecentItemsCarouselFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RecentItemsCarouselFragmentModule_ContributeRecentItemsCarouselFragmentInjector.RecentItemsCarouselFragmentSubcomponent.class
)
public abstract class RecentItemsCarouselFragmentModule_ContributeRecentItemsCarouselFragmentInjector {
  /**
   * The private constructor keeps the module from being instantiated; Dagger only reads its
   * annotations and abstract bindings.
   */
  private RecentItemsCarouselFragmentModule_ContributeRecentItemsCarouselFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(RecentItemsCarouselFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecentItemsCarouselFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          RecentItemsViewModelModule.class,
          RecentItemsNavHelperModule.class
      }
  )
  public interface RecentItemsCarouselFragmentSubcomponent extends AndroidInjector<RecentItemsCarouselFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecentItemsCarouselFragment> {
    }
  }
}
