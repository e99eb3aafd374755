/*
 * Declares the Dagger Android injectors for the sale items screens and the download service. Each
 * method gets a subcomponent for its return type, built with the modules listed. Only the
 * fragment's subcomponent carries FragmentScope, so its scoped bindings live once per injected
 * fragment.
 */
package com.taltelin.mobile.yellowtag.ui.controller

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.instore.dagger.InStoreModule
import com.taltelin.mobile.navigation.NavigationModule
import com.taltelin.mobile.saleitems.di.SaleItemsModule
import com.taltelin.mobile.yellowtag.YellowTagModule
import com.taltelin.mobile.yellowtag.service.YellowTagDownloadIntentService
import com.taltelin.mobile.yellowtag.ui.YellowTagItemsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the sale items (yellow tag) screens and download service.
 */
@Module
interface SaleItemsFeatureModule {

    @ContributesAndroidInjector(modules = [YellowTagModule::class])
    fun contributeYellowTagDownloadIntentServiceInjector(): YellowTagDownloadIntentService

    @ContributesAndroidInjector(modules = [NavigationModule::class, InStoreModule::class])
    fun contributeYellowTagItemsActivity(): YellowTagItemsActivity

    @ContributesAndroidInjector(modules = [SaleItemsModule::class])
    @FragmentScope
    fun contributeYellowTagItemsFragmentInjector(): YellowTagItemsFragment

    @ContributesAndroidInjector(modules = [NavigationModule::class])
    fun contributeYellowTagSignInDelegateActivity(): YellowTagSignInDelegateActivity

    @ContributesAndroidInjector(modules = [YellowTagModule::class])
    fun contributionYellowTagSelectStoreActivity(): YellowTagSelectStoreActivity
}
