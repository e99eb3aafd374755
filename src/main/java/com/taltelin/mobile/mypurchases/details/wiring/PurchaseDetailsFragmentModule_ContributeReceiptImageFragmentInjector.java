/*
 * Registers injection for ReceiptImageFragment. The bound factory is placed in the dagger.android
 * injector map under the ReceiptImageFragment class key, and it creates a
 * ReceiptImageFragmentSubcomponent that injects the fragment.
 */
package com.taltelin.mobile.mypurchases.details.wiring;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.purchasehistory.invoice.receiptimage.ReceiptImageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PurchaseDetailsFragmentModule_ContributeReceiptImageFragmentInjector.ReceiptImageFragmentSubcomponent.class
)
public abstract class PurchaseDetailsFragmentModule_ContributeReceiptImageFragmentInjector {
  private PurchaseDetailsFragmentModule_ContributeReceiptImageFragmentInjector() {
  }

  /**
   * A second binding with this class key in the same component would be a duplicate map key, which
   * Dagger rejects, so each fragment class can be registered only once.
   */
  @Binds
  @IntoMap
  @ClassKey(ReceiptImageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReceiptImageFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ReceiptImageFragmentSubcomponent extends AndroidInjector<ReceiptImageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReceiptImageFragment> {}
  }
}
