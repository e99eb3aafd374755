/*
 * Builds AddEditCardViewModel instances from a WebUrlJsHelperV2 and a Telemeter supplied by
 * providers. get resolves both providers on each call, in constructor order, and hands the values
 * to newInstance. Callers that already hold the dependencies can use newInstance directly.
 */
package com.taltelin.mobile.wallet.ui.addeditcard;

import com.taltelin.mobile.wallet.util.WebUrlJsHelperV2;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddEditCardViewModel_Factory implements Factory<AddEditCardViewModel> {
  private final Provider<WebUrlJsHelperV2> webUrlJsHelperV2Provider;

  private final Provider<Telemeter> telemeterProvider;

  public AddEditCardViewModel_Factory(Provider<WebUrlJsHelperV2> webUrlJsHelperV2Provider,
      Provider<Telemeter> telemeterProvider) {
    this.webUrlJsHelperV2Provider = webUrlJsHelperV2Provider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public AddEditCardViewModel get() {
    // Each provider is called again on every get, so whether view models share these dependencies
    // depends on how the providers were bound.
    return newInstance(webUrlJsHelperV2Provider.get(), telemeterProvider.get());
  }

  public static AddEditCardViewModel_Factory create(
      Provider<WebUrlJsHelperV2> webUrlJsHelperV2Provider, Provider<Telemeter> telemeterProvider) {
    return new AddEditCardViewModel_Factory(webUrlJsHelperV2Provider, telemeterProvider);
  }

  public static AddEditCardViewModel newInstance(WebUrlJsHelperV2 webUrlJsHelperV2,
      Telemeter telemeter) {
    return new AddEditCardViewModel(webUrlJsHelperV2, telemeter);
  }
}
