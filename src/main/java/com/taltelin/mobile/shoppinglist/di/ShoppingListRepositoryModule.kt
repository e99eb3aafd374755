/*
 * Aliases the two repository interfaces, ShoppingListRepository and ShoppingListRepo, to their
 * Impl classes. ShoppingListModule includes this module, so every component installing that module
 * can inject either interface.
 */
package com.taltelin.mobile.shoppinglist.di

import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepoImpl
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface ShoppingListRepositoryModule {

    @Binds
    fun bindRepo(repo: ShoppingListRepositoryImpl): ShoppingListRepository

    @Binds
    fun binsShoppingListRepo(shoppingListRepoImpl: ShoppingListRepoImpl): ShoppingListRepo
}
