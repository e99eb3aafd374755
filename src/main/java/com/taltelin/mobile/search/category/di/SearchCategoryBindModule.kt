/*
 * Adds CategoryListViewModel to Dagger's ViewModel map and includes SearchCategoryModule, so its
 * providers come along wherever this module is installed.
 */
package com.taltelin.mobile.search.category.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.search.view.category.CategoryListViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        SearchCategoryModule::class
    ]
)
internal abstract class SearchCategoryBindModule {
    /**
     * IntoMap with ViewModelKey adds one entry keyed by the class, and a second binding with the
     * same key fails at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CategoryListViewModel::class)
    abstract fun bindCategoryListViewModel(viewModel: CategoryListViewModel): ViewModel
}
