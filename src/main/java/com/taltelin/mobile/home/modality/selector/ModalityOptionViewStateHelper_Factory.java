/*
 * Builds ModalityOptionViewStateHelper objects for Dagger. The factory holds one Provider for each
 * of the helper's five constructor arguments. On each get() call it asks every provider for a
 * value and passes the values to the helper's constructor. create() wraps a set of providers in a
 * factory, and newInstance() builds a helper straight from values that are already resolved. The
 * factory keeps no state apart from its providers, so whether a dependency is shared or fresh on
 * each call is decided by the provider that was passed in.
 */
package com.taltelin.mobile.home.modality.selector;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.modality.service.LAFServiceManager;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ModalityOptionViewStateHelper_Factory implements Factory<ModalityOptionViewStateHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  private final Provider<LAFServiceManager> lafServiceManagerProvider;

  public ModalityOptionViewStateHelper_Factory(Provider<Context> contextProvider,
      Provider<Toggles> togglesProvider, Provider<LAFSelectors> lafSelectorsProvider,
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
    // Calls every provider on each call, in the order the constructor takes them. Because
    // newInstance always uses new, two get() calls return two separate helpers, even when the
    // providers return shared dependencies.
    return newInstance(contextProvider.get(), togglesProvider.get(), lafSelectorsProvider.get(), taltelinPreferencesManagerProvider.get(), lafServiceManagerProvider.get());
  }

  public static ModalityOptionViewStateHelper_Factory create(Provider<Context> contextProvider,
      Provider<Toggles> togglesProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<LAFServiceManager> lafServiceManagerProvider) {
    return new ModalityOptionViewStateHelper_Factory(contextProvider, togglesProvider, lafSelectorsProvider, taltelinPreferencesManagerProvider, lafServiceManagerProvider);
  }

  /**
   * Lets callers build the helper without providers. The arguments are passed on in exactly the
   * order of the helper's constructor, so they must be given in that same order.
   */
  public static ModalityOptionViewStateHelper newInstance(Context context, Toggles toggles,
      LAFSelectors lafSelectors, TaltelinPreferencesManager taltelinPreferencesManager,
      LAFServiceManager lafServiceManager) {
    return new ModalityOptionViewStateHelper(context, toggles, lafSelectors, taltelinPreferencesManager, lafServiceManager);
  }
}
