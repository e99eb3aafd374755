/*
 * Registers injection for PurchaseDetailsFragment by putting its subcomponent factory into the
 * dagger.android injector map under the fragment's class key. When the fragment is injected, that
 * factory creates a PurchaseDetailsFragmentSubcomponent, which adds four modules' bindings to
 * those inherited from the parent.
 */
package com.taltelin.mobile.mypurchases.details.wiring;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.purchasehistory.pendingorder.wiring.PendingOrderViewModelModule;
import com.taltelin.mobile.purchasehistory.purchasedetails.view.PurchaseDetailsFragment;
import com.taltelin.mobile.purchasehistory.wiring.PurchaseHistoryViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PurchaseDetailsFragmentModule_ContributePurchaseDetailsFragmentInjector.PurchaseDetailsFragmentSubcomponent.class
)
public abstract class PurchaseDetailsFragmentModule_ContributePurchaseDetailsFragmentInjector {
  private PurchaseDetailsFragmentModule_ContributePurchaseDetailsFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(PurchaseDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseDetailsFragmentSubcomponent.Factory builder);

  /**
   * The four modules are installed only in this subcomponent, so their bindings, including the nav
   * helper module, reach PurchaseDetailsFragment. They do not reach the sibling InvoiceFragment
   * and ReceiptImageFragment subcomponents.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          PurchaseDetailsViewModelModule.class,
          PurchaseDetailsNavHelperModule.class,
          PurchaseHistoryViewModelModule.class,
          PendingOrderViewModelModule.class
      }
  )
  public interface PurchaseDetailsFragmentSubcomponent extends AndroidInjector<PurchaseDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PurchaseDetailsFragment> {}
  }
}
