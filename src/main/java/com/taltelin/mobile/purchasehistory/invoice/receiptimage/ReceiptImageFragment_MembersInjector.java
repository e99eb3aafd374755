/*
 * Fills the injectable fields of a ReceiptImageFragment from three Dagger providers. injectMembers
 * first sets the base dialog's android injector through the shared base injector, then the
 * analytics and the telemeter. Each provider's get() is called once per injection, so sharing
 * across fragments depends on how those providers are scoped.
 */
package com.taltelin.mobile.purchasehistory.invoice.receiptimage;

import com.taltelin.mobile.purchasehistory.invoice.analytics.InvoiceAnalytics;
import com.taltelin.mobile.ui.dialog.BaseDialogFragment_MembersInjector;
import com.taltelin.telemetry.Telemeter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ReceiptImageFragment_MembersInjector implements MembersInjector<ReceiptImageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InvoiceAnalytics> analyticsProvider;

  private final Provider<Telemeter> telemeterProvider;

  /**
   * Only stores the providers; no object is obtained until injectMembers runs.
   */
  public ReceiptImageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InvoiceAnalytics> analyticsProvider, Provider<Telemeter> telemeterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.telemeterProvider = telemeterProvider;
  }

  public static MembersInjector<ReceiptImageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InvoiceAnalytics> analyticsProvider, Provider<Telemeter> telemeterProvider) {
    return new ReceiptImageFragment_MembersInjector(androidInjectorProvider, analyticsProvider, telemeterProvider);
  }

  @Override
  public void injectMembers(ReceiptImageFragment instance) {
    // The field declared on the base dialog is written first, before the fields of this subclass.
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectTelemeter(instance, telemeterProvider.get());
  }

  /**
   * The annotation names the exact field this writes. Being public and static, it can set that
   * field on its own, without the rest of injectMembers.
   */
  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.invoice.receiptimage.ReceiptImageFragment.analytics")
  public static void injectAnalytics(ReceiptImageFragment instance, InvoiceAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Writes the telemeter straight into the fragment's field, which must therefore not be private.
   */
  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.invoice.receiptimage.ReceiptImageFragment.telemeter")
  public static void injectTelemeter(ReceiptImageFragment instance, Telemeter telemeter) {
    instance.telemeter = telemeter;
  }
}
