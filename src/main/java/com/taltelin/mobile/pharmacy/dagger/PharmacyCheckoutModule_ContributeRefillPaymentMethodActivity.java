/*
 * Registers RefillPaymentMethodActivity for injection by placing its subcomponent factory in the
 * class-keyed injector map.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.pharmacy.refillslist.ui.pay.RefillPaymentMethodActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PharmacyCheckoutModule_ContributeRefillPaymentMethodActivity.RefillPaymentMethodActivitySubcomponent.class)
public abstract class PharmacyCheckoutModule_ContributeRefillPaymentMethodActivity {
  private PharmacyCheckoutModule_ContributeRefillPaymentMethodActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RefillPaymentMethodActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RefillPaymentMethodActivitySubcomponent.Factory builder);

  /**
   * Lists no extra modules, so the activity draws only on bindings visible from the parent
   * component, under ActivityScope.
   */
  @Subcomponent
  @ActivityScope
  public interface RefillPaymentMethodActivitySubcomponent extends AndroidInjector<RefillPaymentMethodActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RefillPaymentMethodActivity> {}
  }

}
