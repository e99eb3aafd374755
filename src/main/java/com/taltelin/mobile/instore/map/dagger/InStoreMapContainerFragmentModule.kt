/*
 * Creates the Dagger Android subcomponent for InStoreMapContainerFragment and installs three
 * modules into it. The fragment injectors declared in InStoreMapFragmentModule and
 * InStoreFragmentModule therefore become children of the container fragment's subcomponent.
 */
package com.taltelin.mobile.instore.map.dagger

import com.taltelin.mobile.instore.dagger.InStoreFragmentModule
import com.taltelin.mobile.instore.map.shoppinglist.dagger.InStoreShoppingListFragmentModule
import com.taltelin.mobile.instore.map.ui.adapter.InStoreMapContainerFragment

import dagger.android.ContributesAndroidInjector

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import dagger.Module

/**
 * Fragment injector module that creates the [InStoreMapContainerFragment] injector
 */
@Module
@ExperimentalCoroutinesApi
@FlowPreview
internal abstract class InStoreMapContainerFragmentModule {
	@ContributesAndroidInjector(
		modules = [
			InStoreMapFragmentModule::class,
			InStoreFragmentModule::class,
			InStoreShoppingListFragmentModule::class
		]
	)
	/**
	 * Only generated code calls this method. Its return type selects the fragment class that this
	 * subcomponent injects.
	 */
	abstract fun contributeInStoreMapContainerFragmentInjector(): InStoreMapContainerFragment
}
