/*
 * Creates BottomModalityViewModel instances from seven providers stored at construction. get()
 * reads each provider once, in a fixed order, and forwards the values to newInstance, which calls
 * the view-model constructor directly. Each get() therefore builds a new view model, while each
 * dependency it receives is new or shared according to that provider's own binding. Nothing is
 * cached in this class.
 */
package com.taltelin.mobile.home.modality.selector.viewmodels;

import android.content.Context;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.home.modality.selector.ModalityOptionViewStateHelper;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.modality.service.LAFServiceManager;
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
public final class BottomModalityViewModel_Factory implements Factory<BottomModalityViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<ModalityOptionViewStateHelper> modalityOptionViewStateHelperProvider;

  private final Provider<LAFServiceManager> lafServiceManagerProvider;

  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  // The providers are stored without null checks; a missing one shows up as a NullPointerException
  // at the first get(), not here.
  public BottomModalityViewModel_Factory(Provider<Context> contextProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<ModalityOptionViewStateHelper> modalityOptionViewStateHelperProvider,
      Provider<LAFServiceManager> lafServiceManagerProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<Telemeter> telemeterProvider, Provider<LAFSelectors> lafSelectorsProvider) {
    this.contextProvider = contextProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.modalityOptionViewStateHelperProvider = modalityOptionViewStateHelperProvider;
    this.lafServiceManagerProvider = lafServiceManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.telemeterProvider = telemeterProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public BottomModalityViewModel get() {
    // The providers are read left to right in constructor order; if one get() throws, the later
    // ones are not read and no view model is built.
    return newInstance(contextProvider.get(), cartHelperProvider.get(), modalityOptionViewStateHelperProvider.get(), lafServiceManagerProvider.get(), preferencesManagerProvider.get(), telemeterProvider.get(), lafSelectorsProvider.get());
  }

  // Produces the same factory as the constructor, taking the same seven providers in the same
  // order.
  public static BottomModalityViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<ModalityOptionViewStateHelper> modalityOptionViewStateHelperProvider,
      Provider<LAFServiceManager> lafServiceManagerProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<Telemeter> telemeterProvider, Provider<LAFSelectors> lafSelectorsProvider) {
    return new BottomModalityViewModel_Factory(contextProvider, cartHelperProvider, modalityOptionViewStateHelperProvider, lafServiceManagerProvider, preferencesManagerProvider, telemeterProvider, lafSelectorsProvider);
  }

  // The argument order mirrors BottomModalityViewModel's constructor; because all seven parameter
  // types differ, reordering that constructor makes this call fail to compile rather than silently
  // swapping values.
  public static BottomModalityViewModel newInstance(Context context, CartHelper cartHelper,
      ModalityOptionViewStateHelper modalityOptionViewStateHelper,
      LAFServiceManager lafServiceManager, TaltelinPreferencesManager preferencesManager,
      Telemeter telemeter, LAFSelectors lafSelectors) {
    return new BottomModalityViewModel(context, cartHelper, modalityOptionViewStateHelper, lafServiceManager, preferencesManager, telemeter, lafSelectors);
  }
}
