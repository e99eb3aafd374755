/*
 * Puts RecentItemsViewModel into the ViewModel map keyed by its class. It includes the network
 * module so the view model's RecentItemsApi dependency can be supplied.
 */
package com.taltelin.mobile.purchasehistory.recentitems.wiring

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * ViewModel module for recent items.
 */
@Module(includes = [ RecentItemsNetworkModule::class ])
interface RecentItemsViewModelModule {

    /**
     * The map key lets a class-keyed lookup return this view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RecentItemsViewModel::class)
    fun bindRecentItemsViewModel(viewModel: RecentItemsViewModel): ViewModel
}
