/*
 * Registers how an InvoiceFragment gets injected. The IntoMap binding puts this module's
 * subcomponent factory into a map keyed by the InvoiceFragment class, and dagger.android looks up
 * that key to create an InvoiceFragmentSubcomponent that injects the fragment.
 */
package com.taltelin.mobile.mypurchases.details.wiring;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.purchasehistory.invoice.InvoiceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PurchaseDetailsFragmentModule_ContributeInvoiceFragmentInjector.InvoiceFragmentSubcomponent.class
)
public abstract class PurchaseDetailsFragmentModule_ContributeInvoiceFragmentInjector {
  private PurchaseDetailsFragmentModule_ContributeInvoiceFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(InvoiceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvoiceFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so the fragment is injected only with bindings visible from
   * the parent component.
   */
  @ActivityScope
  @Subcomponent
  public interface InvoiceFragmentSubcomponent extends AndroidInjector<InvoiceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvoiceFragment> {}
  }
}
