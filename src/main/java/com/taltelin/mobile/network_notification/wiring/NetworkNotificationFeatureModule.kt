/*
 * Generates a Dagger-Android subcomponent for the notification fragment whose graph includes the
 * view model module, so the fragment can be injected with its view model.
 */
package com.taltelin.mobile.network_notification.wiring

import com.taltelin.mobile.network_notification.NetworkNotificationFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface NetworkNotificationFeatureModule {

    @ContributesAndroidInjector(
        modules = [
            NetworkNotificationViewModelModule::class
        ]
    )
    fun contributeNetworkNotificationFragment(): NetworkNotificationFragment
}
