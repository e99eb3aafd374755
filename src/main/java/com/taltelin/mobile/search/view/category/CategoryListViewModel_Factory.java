/*
 * Builds CategoryListViewModel instances from three providers: a category list repository and two
 * analytics helpers. get() asks each provider for a value and passes the three values to
 * newInstance, which calls the view model's constructor. create wraps the constructor so callers
 * can hold the factory without naming the class's constructor.
 */
package com.taltelin.mobile.search.view.category;

import com.taltelin.mobile.search.analytics.SearchAnalyticsWrapper;
import com.taltelin.mobile.search.analytics.usecase.UseCaseSearchAnalytics;
import com.taltelin.mobile.search.repository.CategoryListRepository;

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
public final class CategoryListViewModel_Factory implements Factory<CategoryListViewModel> {
  private final Provider<CategoryListRepository> repositoryProvider;

  private final Provider<SearchAnalyticsWrapper> searchAnalyticsWrapperProvider;

  private final Provider<UseCaseSearchAnalytics> useCaseSearchAnalyticsProvider;

  public CategoryListViewModel_Factory(Provider<CategoryListRepository> repositoryProvider,
      Provider<SearchAnalyticsWrapper> searchAnalyticsWrapperProvider,
      Provider<UseCaseSearchAnalytics> useCaseSearchAnalyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.searchAnalyticsWrapperProvider = searchAnalyticsWrapperProvider;
    this.useCaseSearchAnalyticsProvider = useCaseSearchAnalyticsProvider;
  }

  @Override
  public CategoryListViewModel get() {
    // Each call fetches the three dependencies again and builds a new view model, so this class
    // caches nothing. The providers are called in constructor-argument order.
    return newInstance(repositoryProvider.get(), searchAnalyticsWrapperProvider.get(), useCaseSearchAnalyticsProvider.get());
  }

  public static CategoryListViewModel_Factory create(
      Provider<CategoryListRepository> repositoryProvider,
      Provider<SearchAnalyticsWrapper> searchAnalyticsWrapperProvider,
      Provider<UseCaseSearchAnalytics> useCaseSearchAnalyticsProvider) {
    return new CategoryListViewModel_Factory(repositoryProvider, searchAnalyticsWrapperProvider, useCaseSearchAnalyticsProvider);
  }

  // Lets callers build the view model from values they already hold, without providers. The
  // parameter order matches the CategoryListViewModel constructor.
  public static CategoryListViewModel newInstance(CategoryListRepository repository,
      SearchAnalyticsWrapper searchAnalyticsWrapper,
      UseCaseSearchAnalytics useCaseSearchAnalytics) {
    return new CategoryListViewModel(repository, searchAnalyticsWrapper, useCaseSearchAnalytics);
  }
}
