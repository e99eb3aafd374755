/*
 * Supplies ModalityOptionViewStateHelper instances by taking a context, toggles, LAFSelectors, a
 * preferences manager and a LAFServiceManager from five providers and passing them to the
 * companion provide method of UserModalityModule. The static create method only wraps the
 * providers. get resolves every provider and delegates to the static provide method, which makes
 * the companion call and rejects a null result.
 */
package com.taltelin.mobile.home.modality.wiring;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.home.modality.selector.ModalityOptionViewStateHelper;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.modality.service.LAFServiceManager;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserModalityModule_Companion_ProvideModalityOptionViewStateHelperFactory implements Factory<ModalityOptionViewStateHelper> {
  // All five providers are kept unresolved and are asked for values only when get runs, so
  // whatever scoping each provider has applies on every call.
  private final Provider<Context> contextProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  private final Provider<LAFServiceManager> lafServiceManagerProvider;

  public UserModalityModule_Companion_ProvideModalityOptionViewStateHelperFactory(
      Provider<Context> contextProvider, Provider<Toggles> togglesProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<LAFServiceManager> lafServiceManagerProvider) {
    this.contextProvider = contextProvider;
    this.togglesProvider = togglesProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
    this.lafServiceManagerProvider = lafServiceManagerProvider;
  }

  @Override
  public ModalityOptionViewStateHelper get() {
    // Nothing is cached in this class: each call resolves all five providers in this argument
    // order and calls the companion method again.
    return provideModalityOptionViewStateHelper(contextProvider.get(), togglesProvider.get(), lafSelectorsProvider.get(), taltelinPreferencesManagerProvider.get(), lafServiceManagerProvider.get());
  }

  // Builds the factory from the providers without touching any of them; resolution waits until
  // get.
  public static UserModalityModule_Companion_ProvideModalityOptionViewStateHelperFactory create(
      Provider<Context> contextProvider, Provider<Toggles> togglesProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<LAFServiceManager> lafServiceManagerProvider) {
    return new UserModalityModule_Companion_ProvideModalityOptionViewStateHelperFactory(contextProvider, togglesProvider, lafSelectorsProvider, taltelinPreferencesManagerProvider, lafServiceManagerProvider);
  }

  // Static so the helper can be built from ready-made values, with no provider involved.
  public static ModalityOptionViewStateHelper provideModalityOptionViewStateHelper(
      Context context, Toggles toggles, LAFSelectors lafSelectors,
      TaltelinPreferencesManager taltelinPreferencesManager, LAFServiceManager lafServiceManager) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so a null helper never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(UserModalityModule.Companion.provideModalityOptionViewStateHelper(context, toggles, lafSelectors, taltelinPreferencesManager, lafServiceManager));
  }
}
