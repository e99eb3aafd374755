/*
 * Builds SearchActionExecutor instances from a search repository, in-store component utilities and
 * LAFSelectors. get() resolves the three providers at call time and passes the values to
 * newInstance, which constructs a new executor on every call. When the dependencies are already
 * available, newInstance can be called directly without the providers.
 */
package com.taltelin.mobile.shoppinglist.action;

import com.taltelin.mobile.instore.utils.InStoreComponentUtils;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.search.repository.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchActionExecutor_Factory implements Factory<SearchActionExecutor> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<InStoreComponentUtils> inStoreComponentUtilsProvider;

  // This is the last of the three providers, stored in the same order as the constructor's
  // parameters.
  private final Provider<LAFSelectors> lafSelectorsProvider;

  public SearchActionExecutor_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.inStoreComponentUtilsProvider = inStoreComponentUtilsProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public SearchActionExecutor get() {
    // Resolution runs left to right: repository, in-store utilities, then LAFSelectors. A failure
    // in an earlier provider prevents the later ones from being queried.
    return newInstance(searchRepositoryProvider.get(), inStoreComponentUtilsProvider.get(), lafSelectorsProvider.get());
  }

  public static SearchActionExecutor_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    // Static entry point equivalent to the constructor.
    return new SearchActionExecutor_Factory(searchRepositoryProvider, inStoreComponentUtilsProvider, lafSelectorsProvider);
  }

  public static SearchActionExecutor newInstance(SearchRepository searchRepository,
      InStoreComponentUtils inStoreComponentUtils, LAFSelectors lafSelectors) {
    // This is the single call of the SearchActionExecutor constructor here. Changing its
    // parameters requires matching edits to this signature, get(), create and the constructor
    // above.
    return new SearchActionExecutor(searchRepository, inStoreComponentUtils, lafSelectors);
  }
}
