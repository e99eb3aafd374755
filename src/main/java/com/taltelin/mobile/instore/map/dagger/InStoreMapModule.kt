/*
 * Adds the three in-store map view models to the ViewModel multibinding map and pulls in the
 * polygon geofence, marker icon generator and map promotion API providers.
 */
package com.taltelin.mobile.instore.map.dagger

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.instore.map.models.InStoreMapViewModel
import com.taltelin.mobile.instore.map.models.InStoreSearchHistoryViewModel
import com.taltelin.mobile.instore.map.models.InStoreSearchListViewModel
import com.taltelin.mobile.polygongeofences.di.PolygonGeofenceModule

import dagger.Binds
import dagger.multibindings.IntoMap

import dagger.Module

/**
 * Installed in the activity subcomponent through InStoreMapFeatureModule and also included by
 * InStoreMapFragmentModule, so its entries reach the activity's graph and the container fragment's
 * graph.
 */
@Module(
	includes = [
		PolygonGeofenceModule::class,
		GoogleMapIconGeneratorModule::class,
		MapPromotionApiModule::class
	]
)
/**
 * In each entry, the key class and the bound type are the same. A map lookup with
 * InStoreSearchListViewModel::class as the key therefore yields an InStoreSearchListViewModel
 * built by Dagger.
 */
internal abstract class InStoreMapModule {

	/**
	 * Binds InStore map view model
	 */
	@ViewModelKey(InStoreMapViewModel::class)
	@Binds
	@IntoMap
	internal abstract fun bindInStoreV3ViewModel(inStoreMapViewModel: InStoreMapViewModel): ViewModel

	/**
	 * Binds InStore Search list view model
	 */
	@ViewModelKey(InStoreSearchListViewModel::class)
	@Binds
	@IntoMap
	internal abstract fun bindInStoreSearchListViewModel(inStoreSearchListViewModel: InStoreSearchListViewModel): ViewModel


	/**
	 * Binds InStore Search history view model
	 */
	@ViewModelKey(InStoreSearchHistoryViewModel::class)
	@Binds
	@IntoMap
	internal abstract fun bindInStoreSearchHistoryViewModel(inStoreSearchHistoryViewModel: InStoreSearchHistoryViewModel): ViewModel

}
