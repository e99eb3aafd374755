/*
 * Registers a subcomponent factory in Dagger's map of AndroidInjector factories, keyed by
 * MyPurchasesFragment's class, so the fragment can be injected through dagger.android. The
 * subcomponent is ActivityScope-scoped and installs the purchases view-model, eSpot and
 * pending-order view-model modules.
 */
package com.taltelin.mobile.purchasehistory.mypurchases.wiring;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.espot.di.ESpotToaModule;
import com.taltelin.mobile.mypurchases.list.view.MyPurchasesFragment;
import com.taltelin.mobile.purchasehistory.pendingorder.wiring.PendingOrderViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent for injecting MyPurchasesFragment
 */
@dagger.Module(
    subcomponents = MyPurchasesFragmentModule_ContributeMyPurchasesFragmentInjector.MyPurchasesFragmentSubcomponent.class
)
public abstract class MyPurchasesFragmentModule_ContributeMyPurchasesFragmentInjector {
  /**
   * The constructor is private because this abstract module only declares bindings and is never
   * instantiated.
   */
  private MyPurchasesFragmentModule_ContributeMyPurchasesFragmentInjector() {
  }

  @Binds
  @ClassKey(MyPurchasesFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyPurchasesFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
          MyPurchasesViewModelModule.class,
          ESpotToaModule.class,
          PendingOrderViewModelModule.class
      }
  )
  public interface MyPurchasesFragmentSubcomponent extends AndroidInjector<MyPurchasesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyPurchasesFragment> {
    }
  }
}
