/*
 * Fills the injectable fields of an InvoiceFragment from four Dagger providers. The generated
 * component builds one injector through create, then calls injectMembers on each fragment
 * instance. The base dialog's android injector is set first, then analytics, the deep link handler
 * and the view model factory. Each provider's get() is called once per injectMembers call, so
 * whether fragments share these objects depends on how the providers are scoped.
 */
package com.taltelin.mobile.purchasehistory.invoice;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.deeplink.DeepLinkLaunchHandler;
import com.taltelin.mobile.purchasehistory.invoice.analytics.InvoiceAnalytics;
import com.taltelin.mobile.ui.dialog.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InvoiceFragment_MembersInjector implements MembersInjector<InvoiceFragment> {
  /**
   * Supplies the DispatchingAndroidInjector, which is written into a field declared by the base
   * dialog class and not by InvoiceFragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InvoiceAnalytics> analyticsProvider;

  private final Provider<DeepLinkLaunchHandler> deepLinkLaunchHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only keeps the providers; nothing is fetched from them until injectMembers runs.
   */
  public InvoiceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InvoiceAnalytics> analyticsProvider,
      Provider<DeepLinkLaunchHandler> deepLinkLaunchHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.deepLinkLaunchHandlerProvider = deepLinkLaunchHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point the component uses; it builds a new injector on every call.
   */
  public static MembersInjector<InvoiceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InvoiceAnalytics> analyticsProvider,
      Provider<DeepLinkLaunchHandler> deepLinkLaunchHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InvoiceFragment_MembersInjector(androidInjectorProvider, analyticsProvider, deepLinkLaunchHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InvoiceFragment instance) {
    // The superclass field is set before the subclass fields, the same order in which the class
    // hierarchy is declared.
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDeepLinkLaunchHandler(instance, deepLinkLaunchHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The method is public and
   * static, so it can set this one field without the other three.
   */
  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.invoice.InvoiceFragment.analytics")
  public static void injectAnalytics(InvoiceFragment instance, InvoiceAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.invoice.InvoiceFragment.deepLinkLaunchHandler")
  public static void injectDeepLinkLaunchHandler(InvoiceFragment instance,
      DeepLinkLaunchHandler deepLinkLaunchHandler) {
    instance.deepLinkLaunchHandler = deepLinkLaunchHandler;
  }

  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.invoice.InvoiceFragment.viewModelFactory")
  public static void injectViewModelFactory(InvoiceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes straight into the field, so the field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
