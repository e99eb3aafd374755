/*
 * Fills the injectable members of a BuyAndManageGiftCardsActivity for Dagger. Two providers are
 * stored at construction, and injectMembers asks each one for a value. It sets the Android
 * injector through the AbstractFragmentActivity injector, then writes the
 * ViewModelProvider.Factory into the activity's viewModelFactory field. The static create builds
 * this injector, and injectViewModelFactory sets that one field for callers that already hold a
 * factory.
 */
package com.taltelin.mobile.giftcard.buyandmanage;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.fragments.common.AbstractFragmentActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyAndManageGiftCardsActivity_MembersInjector implements MembersInjector<BuyAndManageGiftCardsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BuyAndManageGiftCardsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BuyAndManageGiftCardsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BuyAndManageGiftCardsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BuyAndManageGiftCardsActivity instance) {
    // The base-class field is set before the activity's own field. Each provider's get runs again
    // on every call, so whether objects are shared between activities depends on how the providers
    // are bound.
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.giftcard.buyandmanage.BuyAndManageGiftCardsActivity.viewModelFactory")
  public static void injectViewModelFactory(BuyAndManageGiftCardsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
