/*
 * Supplies the bindings the in-store fragments need by pulling in the shopping list, cart, coupon
 * and product validation modules and adding two view models to the ViewModel multibinding map.
 */
package com.taltelin.mobile.instore.dagger

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.cart.injection.CartModule
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.digitalcoupons.di.CouponProviderModule
import com.taltelin.mobile.instore.model.InStoreRewardsViewModel
import com.taltelin.mobile.instore.model.StoreQuickOptionsViewModel
import com.taltelin.mobile.shoppinglist.di.ShoppingListModule
import com.taltelin.mobile.shoppinglist.di.ShoppingListRepositoryModule

import commons.dagger.ProductValidationApiModule

import dagger.Binds
import dagger.multibindings.IntoMap

import dagger.Module

/**
 * These included modules go wherever InStoreModule is installed; InStoreFragmentModule installs it
 * once for each of its three fragment subcomponents.
 */
@Module(
	includes = [
		ShoppingListRepositoryModule::class,
		CartModule::class,
		CouponProviderModule::class,
		ShoppingListModule::class,
		ProductValidationApiModule::class
	]
)
/**
 * Each IntoMap entry uses the class named in ViewModelKey as its key and binds it to the concrete
 * view model, which Dagger builds from that class's own Inject constructor; two entries with the
 * same key in one component fail at compile time.
 */
internal abstract class InStoreModule {

	/**
	 * Binds InStore Rewards view model
	 */
	@ViewModelKey(InStoreRewardsViewModel::class)
	@Binds
	@IntoMap
	internal abstract fun bindInStoreRewardsViewModel(inStoreRewardsViewModel: InStoreRewardsViewModel) : ViewModel

	/**
	 * Binds Instore quick options view model
	 */
	@ViewModelKey(StoreQuickOptionsViewModel::class)
	@Binds
	@IntoMap
	abstract fun bindInStoreQuickOptionsViewModel(viewModel: StoreQuickOptionsViewModel) : ViewModel
}
