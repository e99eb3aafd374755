/*
 * Puts the notification view model into Dagger's ViewModel map under its class key; Dagger builds
 * it through its @Inject constructor, so a map-backed factory can supply it.
 */
package com.taltelin.mobile.network_notification.wiring

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.network_notification.viewmodel.NetworkNotificationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface NetworkNotificationViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(NetworkNotificationViewModel::class)
    fun bindNetworkNotificationViewModel(viewModel: NetworkNotificationViewModel): ViewModel
}
