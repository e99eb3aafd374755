/*
 * Registers GiftCardBottomSheetFragment in the class-keyed map of injector factories. Injecting
 * one of these bottom sheets creates a fragment-scoped subcomponent whose dependencies come from
 * the component that includes this module.
 */
package com.taltelin.mobile.wallet.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.wallet.ui.giftcard.GiftCardBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      WalletSharedFragmentsModule_ContributeGiftCardBottomSheetFragment
          .GiftCardBottomSheetFragmentSubcomponent.class
)
public abstract class WalletSharedFragmentsModule_ContributeGiftCardBottomSheetFragment {
  private WalletSharedFragmentsModule_ContributeGiftCardBottomSheetFragment() {}

  /**
   * The value type is AndroidInjector.Factory<?> so that factories for many classes can share one
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(GiftCardBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GiftCardBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings here live as long as this subcomponent, which means one per injected
   * fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface GiftCardBottomSheetFragmentSubcomponent extends AndroidInjector<GiftCardBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GiftCardBottomSheetFragment> {}
  }
}
