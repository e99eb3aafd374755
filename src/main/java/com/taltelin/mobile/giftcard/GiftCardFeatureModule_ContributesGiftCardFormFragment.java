/*
 * Connects GiftCardFormFragment to dispatching injection: a subcomponent that includes
 * GiftCardModule is keyed by the fragment's class in Dagger's injector-factory map.
 */
package com.taltelin.mobile.giftcard;

import com.taltelin.mobile.giftcard.balance.GiftCardFormFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GiftCardFeatureModule_ContributesGiftCardFormFragment.GiftCardFormFragmentSubcomponent.class)
public abstract class GiftCardFeatureModule_ContributesGiftCardFormFragment {
  private GiftCardFeatureModule_ContributesGiftCardFormFragment() {}

  /**
   * Binds rather than provides, so no instance is created here; Dagger maps the key straight to
   * the subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(GiftCardFormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GiftCardFormFragmentSubcomponent.Factory builder);

  /**
   * Bindings added by GiftCardModule here stay local to this subcomponent.
   */
  @Subcomponent(modules = {GiftCardModule.class})
  public interface GiftCardFormFragmentSubcomponent extends AndroidInjector<GiftCardFormFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GiftCardFormFragment> {}
  }
}
