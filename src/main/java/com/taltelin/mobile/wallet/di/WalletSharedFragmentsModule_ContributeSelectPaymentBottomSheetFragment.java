/*
 * Exposes an injector for SelectPaymentBottomSheetFragment: dagger.android finds the subcomponent
 * factory under the fragment's class key and builds a new FragmentScope subcomponent each time
 * such a fragment is injected.
 */
package com.taltelin.mobile.wallet.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.wallet.ui.selectpayment.SelectPaymentBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      WalletSharedFragmentsModule_ContributeSelectPaymentBottomSheetFragment
          .SelectPaymentBottomSheetFragmentSubcomponent.class
)
public abstract class WalletSharedFragmentsModule_ContributeSelectPaymentBottomSheetFragment {
  private WalletSharedFragmentsModule_ContributeSelectPaymentBottomSheetFragment() {}

  /**
   * The map entry binds the generated Factory implementation, so no hand-written factory is
   * needed.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectPaymentBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectPaymentBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules, so the bottom sheet can receive only what its parent
   * component provides.
   */
  @FragmentScope
  @Subcomponent
  public interface SelectPaymentBottomSheetFragmentSubcomponent extends AndroidInjector<SelectPaymentBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectPaymentBottomSheetFragment> {}
  }
}
