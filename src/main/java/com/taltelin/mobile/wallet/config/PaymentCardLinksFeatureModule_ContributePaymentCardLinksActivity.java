/*
 * Adds an entry keyed by PaymentCardLinksActivity to the class-keyed injector-factory map read by
 * dagger.android's DispatchingAndroidInjector. When such an activity is injected, the bound
 * Factory creates an activity-scoped subcomponent and uses it to inject that activity.
 */
package com.taltelin.mobile.wallet.config;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.wallet.ui.PaymentCardLinksActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides a subcomponent built from [PaymentCardLinksModule] that injects dependencies
 * in [PaymentCardLinksActivity].
 */
@dagger.Module(subcomponents = PaymentCardLinksFeatureModule_ContributePaymentCardLinksActivity.PaymentCardLinksActivitySubcomponent.class)
public abstract class PaymentCardLinksFeatureModule_ContributePaymentCardLinksActivity {
  /**
   * The private constructor keeps this abstract module from being instantiated; only its
   * annotations are used.
   */
  private PaymentCardLinksFeatureModule_ContributePaymentCardLinksActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(PaymentCardLinksActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentCardLinksActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = PaymentCardLinksModule.class)
  public interface PaymentCardLinksActivitySubcomponent extends AndroidInjector<PaymentCardLinksActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentCardLinksActivity> {
    }
  }
}
