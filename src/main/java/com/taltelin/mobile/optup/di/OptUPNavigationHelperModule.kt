/*
 * Binds OptUPNavigationHelper to OptUPNavigationHelperImpl, so anything that asks for the
 * interface gets the implementation.
 */
package com.taltelin.mobile.optup.di

import com.taltelin.mobile.optup.navigation.OptUPNavigationHelperImpl
import com.taltelin.mobile.util.OptUPNavigationHelper

import dagger.Binds
import dagger.Module

@Module
internal
interface OptUPNavigationHelperModule {
    @Binds
    fun bindOptUPNavigationHelperImpl(navHelper: OptUPNavigationHelperImpl): OptUPNavigationHelper
}
