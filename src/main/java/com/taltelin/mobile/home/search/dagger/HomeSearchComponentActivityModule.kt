/*
 * Declares the Dagger bindings for the search screens: two view models go into the class-keyed
 * ViewModel map, and each activity and fragment gets its own generated injector subcomponent.
 * Installing this module also pulls in SearchActionModule. Each contributed subcomponent is a
 * child of whichever component installs this module, so modules listed on one contribution stay
 * invisible to the others.
 */
package com.taltelin.mobile.home.search.dagger

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.instore.map.dagger.InStoreMapContainerFragmentModule
import com.taltelin.mobile.search.category.di.SearchActionModule
import com.taltelin.mobile.search.view.espot.EspotSearchActivity
import com.taltelin.mobile.search.view.espot.EspotSearchResultFragment
import com.taltelin.mobile.search.view.espot.EspotSearchViewModel
import com.taltelin.mobile.search.view.relatedTags.RelatedTagsFragment
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity
import com.taltelin.mobile.search.view.searchresult.BaseSearchViewModel
import com.taltelin.mobile.search.view.searchresult.SearchResultFragment
import com.taltelin.mobile.search.view.suggestions.SearchLandingFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Search activities, fragments and view models
 */
@Module(includes = [SearchActionModule::class])
abstract class HomeSearchComponentActivityModule {

    // View Model bindings
    @Binds
    @IntoMap
    @ViewModelKey(BaseSearchViewModel::class)
    public abstract fun bindBaseSearchViewModel(viewModel: BaseSearchViewModel): ViewModel

    /**
     * A second binding for the same key in the same map makes Dagger fail at compile time, so each
     * view model class may be keyed only once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EspotSearchViewModel::class)
    public abstract fun bindEspotSearchViewModel(viewModel: EspotSearchViewModel): ViewModel

    // Activities
    @ContributesAndroidInjector(modules = [InStoreMapContainerFragmentModule::class])
    public abstract fun contributeBaseSearchActivity(): BaseSearchActivity

    /**
     * Unlike the base search activity, this subcomponent gets no InStoreMapContainerFragmentModule
     * bindings.
     */
    @ContributesAndroidInjector
    public abstract fun contributeEspotSearchActivity(): EspotSearchActivity

    // Fragments
    @ContributesAndroidInjector
    public abstract fun contributeSearchLandingFragment(): SearchLandingFragment

    @ContributesAndroidInjector
    public abstract fun contributeRelatedTagsFragment(): RelatedTagsFragment

    /**
     * The function name differs from the injected type; Dagger keys the injector on the return
     * type, SearchResultFragment.
     */
    @ContributesAndroidInjector
    public abstract fun contributeBaseSearchResultFragment(): SearchResultFragment

    @ContributesAndroidInjector
    public abstract fun contributeEspotSearchResultFragment(): EspotSearchResultFragment
}
