/*
 * Wires the sort-and-filter screen: a navigator interface bound to its implementation, the
 * screen's view model in the class-keyed map, and an injector for its activity.
 */
package com.taltelin.mobile.home.search.dagger

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.navigation.SortAndFilterNavigator
import com.taltelin.mobile.search.view.filter.SortAndFilterActivity
import com.taltelin.mobile.search.view.filter.SortAndFilterViewModel
import com.taltelin.mobile.search.view.filter.component.SortAndFilterNavigatorImpl

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Search sort and filter bindings
 */
@Module
abstract class SearchFilterModule {

    /**
     * Anything asking for SortAndFilterNavigator receives SortAndFilterNavigatorImpl, which Dagger
     * must be able to construct.
     */
    @Binds
    public abstract fun bindSearchNavigator(impl: SortAndFilterNavigatorImpl): SortAndFilterNavigator

    @Binds
    @IntoMap
    @ViewModelKey(SortAndFilterViewModel::class)
    public abstract fun bindSortAndFilterViewModel(viewModel: SortAndFilterViewModel): ViewModel

    @ContributesAndroidInjector
    public abstract fun contributeSortAndFilterV3Activity(): SortAndFilterActivity
}
