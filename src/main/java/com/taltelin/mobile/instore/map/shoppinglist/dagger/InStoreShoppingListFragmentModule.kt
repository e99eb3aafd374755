/*
 * Registers a fragment-scoped Dagger Android injector for InStoreShoppingListFragment, whose
 * generated subcomponent installs InStoreShoppingListModule.
 */
package com.taltelin.mobile.instore.map.shoppinglist.dagger

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.instore.map.shoppinglist.ui.InStoreShoppingListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class InStoreShoppingListFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            InStoreShoppingListModule::class
        ]
    )
    abstract fun contributeInStoreShoppingListFragment(): InStoreShoppingListFragment
}
