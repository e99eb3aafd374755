package com.taltelin.mobile.preferredstore

import com.taltelin.mobile.store.StoreManagerComponent
import dagger.Binds
import dagger.Module

/**
 * The StoreManagerComponent of the screens that install this module: the user's preferred store,
 * kept in the preferences.
 */
@Module
interface StoreManagerModule {

    @Binds
    fun bindStoreManagerComponent(impl: UserStoreManagerComponent): StoreManagerComponent
}
