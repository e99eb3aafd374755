/*
 * Registers an injector factory for PaymentCardLinksFragment in the class-keyed map used by
 * dagger.android. The bound Factory builds a fragment-scoped subcomponent over
 * PaymentCardLinksModule, the same module the matching activity subcomponent uses, and that
 * subcomponent injects the fragment.
 */
package com.taltelin.mobile.wallet.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.wallet.ui.kpfpaymentcards.PaymentCardLinksFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PaymentCardLinksFeatureModule_ContributePaymentCardLinksFragment.PaymentCardLinksFragmentSubcomponent.class)
public abstract class PaymentCardLinksFeatureModule_ContributePaymentCardLinksFragment {
  private PaymentCardLinksFeatureModule_ContributePaymentCardLinksFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PaymentCardLinksFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentCardLinksFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings inside this subcomponent live once per injected fragment.
   */
  @FragmentScope
  @Subcomponent(modules = PaymentCardLinksModule.class)
  public interface PaymentCardLinksFragmentSubcomponent extends AndroidInjector<PaymentCardLinksFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentCardLinksFragment> {
    }
  }
}
