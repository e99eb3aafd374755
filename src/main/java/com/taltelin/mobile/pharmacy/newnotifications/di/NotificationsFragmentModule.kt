/*
 * Registers NotificationsFragment for dagger-android injection in its own fragment-scoped
 * subcomponent.
 */
package com.taltelin.mobile.pharmacy.newnotifications.di

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.pharmacy.newnotifications.ui.NotificationsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface NotificationsFragmentModule {

    /**
     * This module is installed in the activity subcomponent, so the fragment subcomponent is its
     * child and can reach the activity's bindings, including those from NotificationsModule.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeNotificationsFragment(): NotificationsFragment
}
