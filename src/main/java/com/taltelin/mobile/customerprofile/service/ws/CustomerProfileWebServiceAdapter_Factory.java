/*
 * Builds CustomerProfileWebServiceAdapter instances for Dagger from providers of the API, context
 * and banner. get() resolves all three providers on each call and passes them to newInstance,
 * which invokes the adapter's injected constructor. Nothing is cached here, so each get() produces
 * a new adapter unless the component scopes this factory.
 */
package com.taltelin.mobile.customerprofile.service.ws;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.customerprofile.service.CustomerProfileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerProfileWebServiceAdapter_Factory implements Factory<CustomerProfileWebServiceAdapter> {
  // Providers are only dereferenced in get(), so building this factory creates none of the
  // adapter's dependencies.
  private final Provider<CustomerProfileApi> customerProfileApiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  public CustomerProfileWebServiceAdapter_Factory(
      Provider<CustomerProfileApi> customerProfileApiProvider, Provider<Context> contextProvider,
      Provider<TaltelinBanner> bannerProvider) {
    this.customerProfileApiProvider = customerProfileApiProvider;
    this.contextProvider = contextProvider;
    this.bannerProvider = bannerProvider;
  }

  @Override
  public CustomerProfileWebServiceAdapter get() {
    // Resolves the providers in the order API, context, banner; a failure in one prevents the
    // later ones from being called.
    return newInstance(customerProfileApiProvider.get(), contextProvider.get(), bannerProvider.get());
  }

  public static CustomerProfileWebServiceAdapter_Factory create(
      Provider<CustomerProfileApi> customerProfileApiProvider, Provider<Context> contextProvider,
      Provider<TaltelinBanner> bannerProvider) {
    return new CustomerProfileWebServiceAdapter_Factory(customerProfileApiProvider, contextProvider, bannerProvider);
  }

  public static CustomerProfileWebServiceAdapter newInstance(
      CustomerProfileApi customerProfileApi, Context context, TaltelinBanner banner) {
    return new CustomerProfileWebServiceAdapter(customerProfileApi, context, banner);
  }
}
