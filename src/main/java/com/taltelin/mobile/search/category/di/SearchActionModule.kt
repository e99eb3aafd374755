/*
 * Dagger module that maps each search action interface to its executor class, so anything
 * injecting SearchResultAction or SearchAnalyticsAction receives the executor instead.
 */
package com.taltelin.mobile.search.category.di

import com.taltelin.mobile.search.action.SearchAnalyticsActionExecutor
import com.taltelin.mobile.search.action.SearchResultActionExecutor
import com.taltelin.mobile.search.analytics.action.SearchAnalyticsAction
import com.taltelin.mobile.search.view.action.SearchResultAction
import dagger.Binds
import dagger.Module

@Module
internal interface SearchActionModule {

    @Binds
    fun bindSearchResultAction(searchResultActionExecutor: SearchResultActionExecutor): SearchResultAction

    @Binds
    fun bindSearchAnalyticsAction(
        searchAnalyticsActionExecutor: SearchAnalyticsActionExecutor
    ): SearchAnalyticsAction
}
