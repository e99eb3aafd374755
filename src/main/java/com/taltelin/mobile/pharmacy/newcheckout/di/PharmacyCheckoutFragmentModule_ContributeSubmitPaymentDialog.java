/*
 * Registers SubmitPaymentDialog with dagger.android: the module declares a fragment-scoped
 * subcomponent for the dialog and binds its Factory into the map of AndroidInjector factories
 * under the dialog's class key. The subcomponent has no modules, so the dialog's dependencies are
 * resolved from the enclosing component.
 */
package com.taltelin.mobile.pharmacy.newcheckout.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.submitpayment.SubmitPaymentDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. Contains subcomponent for injecting
 * [SubmitPaymentDialog].
 */
@dagger.Module(subcomponents = {
    PharmacyCheckoutFragmentModule_ContributeSubmitPaymentDialog.SubmitPaymentDialogSubcomponent.class
})
public abstract class PharmacyCheckoutFragmentModule_ContributeSubmitPaymentDialog {
  // Abstract with a private constructor, so no instance or subclass of this declaration holder can
  // exist.
  private PharmacyCheckoutFragmentModule_ContributeSubmitPaymentDialog() {
  }

  // The map entry is keyed by SubmitPaymentDialog.class, so injection looks up this factory by the
  // dialog's exact class.
  @Binds
  @IntoMap
  @ClassKey(SubmitPaymentDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubmitPaymentDialogSubcomponent.Factory builder);

  /**
   * Subcomponent to inject [SubmitPaymentDialog].
   */
  @FragmentScope
  @Subcomponent
  public interface SubmitPaymentDialogSubcomponent extends
      AndroidInjector<SubmitPaymentDialog> {
    /**
     * Factory to create [SubmitPaymentDialogSubcomponent].
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubmitPaymentDialog> {
    }
  }
}
