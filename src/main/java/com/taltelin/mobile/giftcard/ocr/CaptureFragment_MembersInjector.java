/*
 * Injects a CaptureFragment's members for Dagger: first the Android injector through the
 * AbstractFragment injector, then a CaptureContract.Presenter into the fragment's presenter field.
 * The providers are stored at construction and are only queried when injectMembers runs. The
 * static injectPresenter sets that one field for callers that already hold a presenter.
 */
package com.taltelin.mobile.giftcard.ocr;

import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;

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
public final class CaptureFragment_MembersInjector implements MembersInjector<CaptureFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CaptureContract.Presenter> presenterProvider;

  public CaptureFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CaptureContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CaptureFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CaptureContract.Presenter> presenterProvider) {
    return new CaptureFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CaptureFragment instance) {
    // Base-class injection runs before the fragment's own presenter. Every call does a fresh get
    // on each provider, so whether fragments share a presenter depends on the provider's binding.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.giftcard.ocr.CaptureFragment.presenter")
  public static void injectPresenter(CaptureFragment instance, CaptureContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
