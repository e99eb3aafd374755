/*
 * Puts InStoreShoppingListViewModel into the Dagger map of ViewModel bindings, keyed by its class,
 * and includes the bindings of ShoppingListModule.
 */
package com.taltelin.mobile.instore.map.shoppinglist.dagger

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.instore.map.shoppinglist.model.InStoreShoppingListViewModel
import com.taltelin.mobile.shoppinglist.di.ShoppingListModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        ShoppingListModule::class
    ]
)
interface InStoreShoppingListModule {

    /**
     * Binds only aliases an existing binding, so the view model's own dependencies must be
     * satisfiable from this graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InStoreShoppingListViewModel::class)
    fun bindInStoreShoppingListViewModel(inStoreShoppingListViewModel: InStoreShoppingListViewModel): ViewModel
}
