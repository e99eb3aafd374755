/*
 * Declares Dagger Android subcomponents for three in-store fragments, each generated from a
 * ContributesAndroidInjector method and each tied to FragmentScope. Every subcomponent installs
 * ShopInStoreModeModule and InStoreModule, so all three fragments can request the same view model
 * map entries and repositories.
 */
package com.taltelin.mobile.instore.dagger

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.home.shopinstoremode.di.ShopInStoreModeModule
import com.taltelin.mobile.instore.map.ui.InStoreMapCardFragment
import com.taltelin.mobile.instore.ui.view.StoreQuickOptionsBottomSheetFragment
import com.taltelin.mobile.instore.ui.view.StoreQuickOptionsFragment

import dagger.android.ContributesAndroidInjector

import dagger.Module

/**
 * The methods have no bodies: Dagger generates one subcomponent per method.
 * InStoreMapContainerFragmentModule lists this module for its container fragment, so these
 * fragment subcomponents sit below the container fragment's subcomponent.
 */
@Module
internal abstract class InStoreFragmentModule {

	/**
	 * Contribute the instore quick options view
	 */
	@FragmentScope
	@ContributesAndroidInjector(modules = [ShopInStoreModeModule::class, InStoreModule::class])
	abstract fun contributeStoreQuickOptionsFragmentInjector(): StoreQuickOptionsFragment

	/**
	 * Instore quick options fragment
	 */
	@FragmentScope
	@ContributesAndroidInjector(modules = [ShopInStoreModeModule::class, InStoreModule::class])
	abstract fun contributeInStoreQuickOptionsFragmentInjector(): StoreQuickOptionsBottomSheetFragment

	/**
	 * Instore map card fragment
	 */
	@FragmentScope
	@ContributesAndroidInjector(modules = [ShopInStoreModeModule::class, InStoreModule::class])
	abstract fun contributeInStoreMapCardFragmentInjector(): InStoreMapCardFragment
}
