/*
 * Declares Dagger Android injectors for the single sign-on account service and activity. The
 * activity's subcomponent installs SSOActivityComponentModule, so its view model and dialog
 * fragment can be injected within the activity scope.
 */
package com.taltelin.mobile.singlesignon.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.singlesignon.auth.SSOAccountManagerService
import com.taltelin.mobile.singlesignon.ui.SSOActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the single sign-on screen and account service.
 */
@Module
interface SSOModule {

    @ContributesAndroidInjector
    fun contributeSSOAccountManagerServiceInjector(): SSOAccountManagerService

    @ContributesAndroidInjector(modules = [SSOActivityComponentModule::class])
    @ActivityScope
    fun contributeSSOActivityInjector(): SSOActivity
}
