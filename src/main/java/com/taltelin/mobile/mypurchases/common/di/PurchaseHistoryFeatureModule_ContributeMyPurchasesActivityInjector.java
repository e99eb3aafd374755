/*
 * Registers a Dagger Android subcomponent that injects PurchaseHistoryActivity. The abstract
 * binding puts the subcomponent's factory into a map keyed by the activity class. An injector
 * lookup for that class then creates the subcomponent, which gives the activity the listed
 * view-model, analytics, navigator and pending-order modules under ActivityScope.
 */
package com.taltelin.mobile.mypurchases.common.di;

import com.taltelin.mobile.arrivals.wiring.ArrivalsNavigatorModule;
import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.mypurchases.PurchaseHistoryActivity;
import com.taltelin.mobile.mypurchases.details.wiring.PurchaseDetailsViewModelModule;
import com.taltelin.mobile.purchasehistory.mypurchases.wiring.MyPurchasesViewModelModule;
import com.taltelin.mobile.purchasehistory.pendingorder.wiring.PendingOrderViewModelModule;
import com.taltelin.mobile.purchasehistory.wiring.PurchaseHistoryViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = PurchaseHistoryFeatureModule_ContributeMyPurchasesActivityInjector.PurchaseHistoryActivitySubcomponent.class
)
public abstract class PurchaseHistoryFeatureModule_ContributeMyPurchasesActivityInjector {
  /**
   * The private constructor keeps the module from being instantiated; it exists only for its
   * declarations.
   */
  private PurchaseHistoryFeatureModule_ContributeMyPurchasesActivityInjector() {}

  /**
   * This map entry is how the activity class finds its injector factory; removing it leaves
   * PurchaseHistoryActivity with no injector.
   */
  @Binds
  @IntoMap
  @ClassKey(PurchaseHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseHistoryActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings from these modules live as long as one subcomponent instance, that is,
   * one injected activity.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          PurchaseHistoryViewModelModule.class,
          PurchaseDetailsViewModelModule.class,
          MyPurchasesViewModelModule.class,
          PurchaseHistoryAnalyticsModule.class,
          ArrivalsNavigatorModule.class,
          PendingOrderViewModelModule.class
      }
  )
  public interface PurchaseHistoryActivitySubcomponent extends
      AndroidInjector<PurchaseHistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends
        AndroidInjector.Factory<PurchaseHistoryActivity> {
    }
  }
}
