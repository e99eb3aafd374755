/*
 * Supplies the category search pieces: a Retrofit-built SearchCategoriesApi, a cache manager
 * backed by the preferences manager, and a CategoryListRepositoryImpl built from that cache
 * manager and LAFSelectors.
 */
package com.taltelin.mobile.search.category.di

import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.search.repository.CategoryListRepository
import com.taltelin.mobile.search.repository.CategoryListRepositoryImpl
import com.taltelin.mobile.search.repository.category.cache.SearchCategoryCacheManager
import com.taltelin.mobile.search.repository.category.service.SearchCategoriesApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal class SearchCategoryModule {
    @Provides
    fun provideSearchCategoriesApi(retrofit: Retrofit): SearchCategoriesApi {
        // Retrofit creates a proxy implementing the interface from its annotations; because this
        // method has no scope, each injection calls create again.
        return retrofit.create(SearchCategoriesApi::class.java)
    }

    @Provides
    fun provideCategoriesCacheManager(
        taltelinPreferencesManager: TaltelinPreferencesManager
    ): SearchCategoryCacheManager = SearchCategoryCacheManager(taltelinPreferencesManager)

    /**
     * Unscoped, so each request builds a new repository and, through the provider above, a new
     * cache manager.
     */
    @Provides
    fun provideCategoryListRepository(
        cacheManager: SearchCategoryCacheManager,
        lafSelectors: LAFSelectors,
    ): CategoryListRepository =
        CategoryListRepositoryImpl(cacheManager, lafSelectors)
}
