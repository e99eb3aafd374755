/*
 * Generates one Dagger Android subcomponent for each abstract method, and each subcomponent
 * injects one weekly-ad activity or fragment. Each @ContributesAndroidInjector lists the modules
 * that only that screen's subcomponent installs. As a result, the view model map exists only for
 * screens whose subcomponent includes WeeklyAdCircularsModule. The scope annotation on a method
 * scopes the generated subcomponent, so scoped bindings live as long as that fragment or activity.
 * The item details activity and the sign-in delegate activity install no weekly-ad modules, so
 * they get only the bindings of the parent graph and, for the sign-in delegate, NavigationModule.
 */
package com.taltelin.mobile.weeklyads.config

import com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity
import com.taltelin.mobile.circular.view.WeeklyAdCircularsFragment
import com.taltelin.mobile.circular.view.WeeklyAdItemDetailsActivity
import com.taltelin.mobile.circular.view.WeeklyAdItemDetailsBottomSheetFragment
import com.taltelin.mobile.circular.view.WeeklyAdItemDetailsFragment
import com.taltelin.mobile.circular.view.WeeklyAdPrintViewFragment
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.espot.view.fragment.WeeklyAdESpotFragment
import com.taltelin.mobile.espot.view.fragment.WeeklyAdESpotPrintViewFragment
import com.taltelin.mobile.modality.di.ModalityServiceModule
import com.taltelin.mobile.navigation.NavigationModule
import com.taltelin.mobile.shoppinglist.di.ShoppingListRepositoryModule
import com.taltelin.mobile.util.EspotNavHelperModule
import com.taltelin.mobile.weeklyads.di.WeeklyAdsModule
import com.taltelin.mobile.weeklyads.ui.controller.WeeklyAdSignInDelegateActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger module for the weekly-ad feature
 */
@Module
internal abstract class WeeklyAdFeatureModule {

    /**
     * Contributes circular item details fragment
     */
    @ContributesAndroidInjector(
        modules = [
            WeeklyAdCircularsModule::class,
            ShoppingListRepositoryModule::class,
            ModalityServiceModule::class]
    )
    /**
     * This is the only subcomponent here that installs ShoppingListRepositoryModule and
     * ModalityServiceModule directly. WeeklyAdCircularsModule adds WeeklyAdsModule and
     * ShoppingListModule through its own includes.
     */
    @FragmentScope
    abstract fun contributeWeeklyAdItemDetailsFragment(): WeeklyAdItemDetailsFragment

    /**
     * Contributes circular item details activity
     */
    @ContributesAndroidInjector()
    @ActivityScope
    abstract fun contributeWeeklyAdItemDetailsActivity(): WeeklyAdItemDetailsActivity

    /**
     * Contributes circular item details bottom sheet fragment.
     */
    @ContributesAndroidInjector(
        modules = [
            WeeklyAdsModule::class,
            WeeklyAdCircularsModule::class
        ]
    )
    /**
     * WeeklyAdsModule is listed here and is also included by WeeklyAdCircularsModule. Dagger
     * installs a module only once however often it is included, so this causes no duplicate
     * bindings.
     */
    @FragmentScope
    abstract fun contributeWeeklyAdItemDetailsBottomSheetFragment(): WeeklyAdItemDetailsBottomSheetFragment

    /**
     * Contributes weekly ad e-spot fragment
     */
    @ContributesAndroidInjector(modules = [EspotNavHelperModule::class])
    @FragmentScope
    abstract fun contributeWeeklyAdESpotFragment(): WeeklyAdESpotFragment

    /**
     * Contributes a fragment for printing the weekly ad e-spot fragment
     */
    @ContributesAndroidInjector(modules = [EspotNavHelperModule::class])
    @FragmentScope
    abstract fun contributeWeeklyAdESpotPrintViewFragment(): WeeklyAdESpotPrintViewFragment

    /**
     * Contributes circular activity
     */
    @ContributesAndroidInjector(modules = [WeeklyAdCircularsModule::class])
    @ActivityScope
    abstract fun contributeWeeklyAdCircularsActivity(): WeeklyAdCircularsActivity

    /**
     * Contributes circular module dependencies to WeeklyAdCircularsFragment
     */
    @ContributesAndroidInjector(
        modules = [
            WeeklyAdCircularsModule::class
        ])
    @FragmentScope
    abstract fun contributeWeeklyAdCircularsFragment(): WeeklyAdCircularsFragment

    /**
     * Contributes a fragment for printing a weekly ad
     */
    @ContributesAndroidInjector(
        modules = [
            WeeklyAdCircularsModule::class,
        ])
    @FragmentScope
    abstract fun contributeWeeklyAdPrintViewFragment(): WeeklyAdPrintViewFragment

    /**
     * Unlike every other contribution in this module, this one has no scope annotation, so its
     * subcomponent is unscoped and adds only NavigationModule's bindings.
     */
    @ContributesAndroidInjector(
        modules = [
            NavigationModule::class
        ]
    )
    abstract fun contributeWeeklyAdSignInDelegateActivity(): WeeklyAdSignInDelegateActivity
}
