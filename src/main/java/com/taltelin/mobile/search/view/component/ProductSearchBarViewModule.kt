package com.taltelin.mobile.search.view.component

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injector of the product search bar view.
 */
@Module
interface ProductSearchBarViewModule {

    @ContributesAndroidInjector
    fun contributeProductSearchBarView(): ProductSearchBarView
}
