/*
 * Places the CaptureFragment injector factory into Dagger's class-keyed multibinding map, so
 * dispatching injection can build a subcomponent with GiftCardModule and fill the fragment's
 * fields.
 */
package com.taltelin.mobile.giftcard;

import com.taltelin.mobile.giftcard.ocr.CaptureFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GiftCardFeatureModule_ContributesCaptureFragment.CaptureFragmentSubcomponent.class)
public abstract class GiftCardFeatureModule_ContributesCaptureFragment {
  private GiftCardFeatureModule_ContributesCaptureFragment() {}

  /**
   * A second entry with the same ClassKey anywhere in the graph would make Dagger report a
   * duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(CaptureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CaptureFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {GiftCardModule.class})
  public interface CaptureFragmentSubcomponent extends AndroidInjector<CaptureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CaptureFragment> {}
  }
}
