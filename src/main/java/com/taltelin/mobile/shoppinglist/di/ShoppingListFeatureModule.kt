/*
 * Wires dagger-android injectors for the in-store map activity and the shopping list sync service.
 * Including ShoppingListModule makes its action, DAO and API bindings available to the component
 * that installs this module.
 */
package com.taltelin.mobile.shoppinglist.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.instore.map.dagger.InStoreMapContainerFragmentModule
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListSyncService
import com.taltelin.mobile.shoppinglist.ui.ShoppingListMapActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@Module(includes = [ShoppingListModule::class])
interface ShoppingListFeatureModule {

    @FlowPreview
    @ExperimentalCoroutinesApi
    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ShoppingListViewModelModule::class,
        InStoreMapContainerFragmentModule::class
    ])
    /**
     * The coroutine opt-in annotations make any code using this declaration opt in too. The
     * activity's subcomponent adds the ViewModel map and InStoreMapContainerFragmentModule.
     */
    fun contributeShoppingListMapActivity(): ShoppingListMapActivity

    @ContributesAndroidInjector(modules = [ShoppingListModule::class])
    fun contributeShoppingListSyncService(): ShoppingListSyncService

}
