/*
 * Makes PaymentSelectionSheetFragment injectable. It declares a fragment-scoped subcomponent for
 * the sheet and binds its factory into the injector map under the sheet's class, so that
 * dispatching injection can build it when needed.
 */
package com.taltelin.mobile.krogerpay.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.krogerpay.ui.payment.PaymentSelectionSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = TaltelinPayModule_ContributeKPaymentSelectionSheetFragment.PaymentSelectionSheetFragmentSubcomponent.class
)
public abstract class TaltelinPayModule_ContributeKPaymentSelectionSheetFragment {
  private TaltelinPayModule_ContributeKPaymentSelectionSheetFragment() {}

  /**
   * The map key is PaymentSelectionSheetFragment, even though the module's name uses a different
   * form.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentSelectionSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentSelectionSheetFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules, so the sheet can use only bindings from its parent
   * component.
   */
  @Subcomponent
  @FragmentScope
  public interface PaymentSelectionSheetFragmentSubcomponent extends AndroidInjector<PaymentSelectionSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentSelectionSheetFragment> {}
  }
}
