/*
 * Serves as the entry Dagger module for search: including it also brings in
 * HomeSearchComponentActivityModule and, through that, SearchActionModule. It adds injectors for
 * the scan and category screens, binds the search repository interface to its implementation, and
 * adds one action to a multibound set.
 */
package com.taltelin.mobile.home.search.dagger

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.modality.LAFChangedAction
import com.taltelin.mobile.scan.BarcodeResultsFragment
import com.taltelin.mobile.scan.SplitWindowCaptureActivity
import com.taltelin.mobile.search.category.di.SearchCategoryBindModule
import com.taltelin.mobile.search.category.service.SearchCategoriesRefreshAction
import com.taltelin.mobile.search.repository.SearchRepository
import com.taltelin.mobile.search.repository.SearchRepositoryImpl
import com.taltelin.mobile.search.view.category.CategoryListActivity
import com.taltelin.mobile.search.view.category.ProductSearchCategoriesFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoSet

@Module(includes = [HomeSearchComponentActivityModule::class])
interface SearchFeatureModule {

    @ContributesAndroidInjector
    fun contributeBarcodeResultsFragment(): BarcodeResultsFragment

    /**
     * ActivityScope on the generated subcomponent means bindings in it with that scope are created
     * once per CategoryListActivity instance.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            SearchCategoryBindModule::class
        ]
    )
    fun contributeCategoryListActivity(): CategoryListActivity

    /**
     * Gets its own copy of SearchCategoryBindModule; as a sibling of the activity's subcomponent,
     * it shares no instances with it.
     */
    @ContributesAndroidInjector(
        modules = [
            SearchCategoryBindModule::class
        ]
    )
    fun contributeProductSearchCategoriesFragment(): ProductSearchCategoriesFragment

    @ContributesAndroidInjector
    fun contributeSplitWindowCaptureActivity(): SplitWindowCaptureActivity

    @Suppress("TooManyFunctions")
    @Binds
    fun bindSearchRepository(repo: SearchRepositoryImpl): SearchRepository

    /**
     * Contributes to the Set<LAFChangedAction> multibinding, so consumers of that set receive this
     * action along with any other contributions.
     */
    @Binds
    @IntoSet
    fun bindCategoriesRefreshAction(
        action: SearchCategoriesRefreshAction
    ): LAFChangedAction
}
