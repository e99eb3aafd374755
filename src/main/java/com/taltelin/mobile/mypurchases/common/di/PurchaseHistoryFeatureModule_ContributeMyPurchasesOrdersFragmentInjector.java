/*
 * Registers a Dagger Android subcomponent for PurchaseHistoryOrdersFragment in the same way as the
 * activity injector. Its factory is bound into the class-keyed injector map, and each subcomponent
 * it creates supplies the analytics and recent-items modules to the fragment.
 */
package com.taltelin.mobile.mypurchases.common.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryOrdersFragment;
import com.taltelin.mobile.purchasehistory.wiring.PurchaseHistoryRecentItemsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = PurchaseHistoryFeatureModule_ContributeMyPurchasesOrdersFragmentInjector.PurchaseHistoryOrdersFragmentSubcomponent.class
)
public abstract class PurchaseHistoryFeatureModule_ContributeMyPurchasesOrdersFragmentInjector {
  private PurchaseHistoryFeatureModule_ContributeMyPurchasesOrdersFragmentInjector() {}

  /**
   * Without this map entry, the fragment class has no injector factory to look up.
   */
  @Binds
  @IntoMap
  @ClassKey(PurchaseHistoryOrdersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseHistoryOrdersFragmentSubcomponent.Factory builder);

  /**
   * Uses ActivityScope even though it injects a fragment, so scoped bindings are shared only
   * within one subcomponent instance.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          PurchaseHistoryAnalyticsModule.class,
          PurchaseHistoryRecentItemsModule.class
      }
  )
  public interface PurchaseHistoryOrdersFragmentSubcomponent extends
      AndroidInjector<PurchaseHistoryOrdersFragment> {
    @Subcomponent.Factory
    interface Factory extends
        AndroidInjector.Factory<PurchaseHistoryOrdersFragment> {
    }
  }
}
