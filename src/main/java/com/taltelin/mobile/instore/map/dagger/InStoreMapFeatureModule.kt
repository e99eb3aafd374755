/*
 * Creates an activity-scoped subcomponent for InStoreMapActivity that installs the map view model
 * bindings and the container fragment injector, so every in-store map fragment subcomponent sits
 * below the activity's.
 */
package com.taltelin.mobile.instore.map.dagger

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.instore.map.ui.InStoreMapActivity

import dagger.android.ContributesAndroidInjector

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import dagger.Module

/**
 * Feature scoped injector module to feed dependencies into the [InStoreMapActivity] context.
 */
@Module(includes = [MapPromotionApiModule::class])
@ExperimentalCoroutinesApi
@FlowPreview
abstract class InStoreMapFeatureModule {
	/**
	 * ActivityScope ties any bindings with that scope in this subcomponent to a single
	 * InStoreMapActivity instance.
	 */
	@ActivityScope
	@ContributesAndroidInjector(
		modules = [
			InStoreMapModule::class,
			InStoreMapContainerFragmentModule::class
		]
	)
	abstract fun contributeInStoreV3HomeActivityInjector(): InStoreMapActivity
}
