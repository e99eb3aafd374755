/*
 * Lets RefillsOrderSummaryRetailActivity be injected by registering its subcomponent factory under
 * the activity's class in the injector map.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.pharmacy.refillslist.RefillsOrderSummaryRetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PharmacyCheckoutModule_ContributeRefillsOrderSummaryRetailActivity.RefillsOrderSummaryRetailActivitySubcomponent.class)
public abstract class PharmacyCheckoutModule_ContributeRefillsOrderSummaryRetailActivity {
  private PharmacyCheckoutModule_ContributeRefillsOrderSummaryRetailActivity() {}

  /**
   * Dagger supplies the parameter from the Factory nested below, and this abstract method turns it
   * into the map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(RefillsOrderSummaryRetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RefillsOrderSummaryRetailActivitySubcomponent.Factory builder);

  /**
   * Lists no modules, so the ActivityScope subcomponent relies entirely on bindings from its
   * parent.
   */
  @Subcomponent
  @ActivityScope
  public interface RefillsOrderSummaryRetailActivitySubcomponent extends AndroidInjector<RefillsOrderSummaryRetailActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RefillsOrderSummaryRetailActivity> {}
  }

}
