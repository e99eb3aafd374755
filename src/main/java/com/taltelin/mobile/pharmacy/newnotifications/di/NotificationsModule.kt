/*
 * Publishes NotificationsViewModel into the multibound ViewModel map. It also includes the API
 * module, so the API binding resolves in the same graph.
 */
package com.taltelin.mobile.pharmacy.newnotifications.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.pharmacy.newnotifications.ui.NotificationsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [NotificationsApiModule::class])
interface NotificationsModule {

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsViewModel::class)
    fun bindNotificationsViewModel(notificationsViewModel: NotificationsViewModel): ViewModel
}
