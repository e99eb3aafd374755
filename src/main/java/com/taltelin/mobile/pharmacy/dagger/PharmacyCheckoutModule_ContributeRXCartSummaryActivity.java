/*
 * Registers RXCartSummaryActivity with dagger-android. The binding puts the subcomponent's factory
 * into the injector map under the activity's class. When the activity is injected, that factory
 * creates an ActivityScope subcomponent which fills the activity's fields.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.pharmacy.refillslist.ui.cart.RXCartSummaryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PharmacyCheckoutModule_ContributeRXCartSummaryActivity.RXCartSummaryActivitySubcomponent.class)
public abstract class PharmacyCheckoutModule_ContributeRXCartSummaryActivity {
  /**
   * No instances are needed, because Dagger reads only the annotated declarations.
   */
  private PharmacyCheckoutModule_ContributeRXCartSummaryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RXCartSummaryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RXCartSummaryActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface RXCartSummaryActivitySubcomponent extends AndroidInjector<RXCartSummaryActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RXCartSummaryActivity> {}
  }

}
