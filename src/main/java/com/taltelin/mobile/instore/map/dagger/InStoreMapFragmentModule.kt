/*
 * Declares fragment-scoped subcomponents for the map, search list and previous search query list
 * fragments. This module is installed under the container fragment, so these subcomponents can use
 * bindings from the container, the activity and the included InStoreMapModule.
 */
package com.taltelin.mobile.instore.map.dagger

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.instore.map.ui.InStoreMapFragment
import com.taltelin.mobile.instore.map.ui.InStorePreviousSearchQueryListFragment
import com.taltelin.mobile.instore.map.ui.InStoreSearchListFragment

import dagger.android.ContributesAndroidInjector

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import dagger.Module

/**
 * Injector module for [InStoreMapFragment]
 */
@Module(
	includes = [
		InStoreMapModule::class
	]
)
@ExperimentalCoroutinesApi
@FlowPreview
internal abstract class InStoreMapFragmentModule {
	/**
	 * No modules are listed, so this fragment relies on bindings from its parents, such as the
	 * InStoreSearchListViewModel entry from InStoreMapModule.
	 */
	@FragmentScope
	@ContributesAndroidInjector
	abstract fun contributeInStoreSearchListFragmentInjector(): InStoreSearchListFragment

	@FragmentScope
	@ContributesAndroidInjector
	abstract fun contributeInStorePreviousSearchQueryListFragmentInjector(): InStorePreviousSearchQueryListFragment

	@FragmentScope
	@ContributesAndroidInjector
	abstract fun contributeInStoreMapFragmentInjector(): InStoreMapFragment
}
