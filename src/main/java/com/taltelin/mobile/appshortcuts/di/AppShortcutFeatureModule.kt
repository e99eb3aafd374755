package com.taltelin.mobile.appshortcuts.di

import com.taltelin.mobile.appshortcuts.AppShortcutRefreshAction
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.modality.LAFChangedAction
import com.taltelin.mobile.util.LocatorTestingActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoSet

/**
 * Module providing auto injection of concrete type.
 */
@Module
public interface AppShortcutFeatureModule {

    /**
     * Locator test activity to be bound into module.
     */
    @ActivityScope
    @ContributesAndroidInjector
    fun contributeLocatorTestingActivity(): LocatorTestingActivity

    /**
     * Adds this action to the multibound set instead of replacing other LAFChangedAction bindings.
     */
    @IntoSet
    @Binds
    public fun bindAppShortcutRefreshAction(action: AppShortcutRefreshAction): LAFChangedAction
}
