/*
 * Declares which registration activities and fragments Dagger Android can inject, and which
 * modules each one's generated subcomponent installs. Every @ContributesAndroidInjector method
 * makes Dagger generate a subcomponent for the returned type. That subcomponent is scoped by
 * @ActivityScope or @FragmentScope, so scoped bindings live as long as that screen's injector. The
 * module lists differ per screen, so anything a screen injects must come from its own list or from
 * a parent component. The @Binds @IntoSet method adds the registration redirect to the set of
 * AuthenticationRedirectAction values.
 */
package com.taltelin.mobile.registration.config

import com.taltelin.mobile.accounts.service.AccountsServiceModule
import com.taltelin.mobile.authentication.AuthenticationRedirectAction
import com.taltelin.mobile.authentication.ui.UnauthenticatedFragmentActivity
import com.taltelin.mobile.chooseDestiny.ui.BannerConfirmationDialogFragment
import com.taltelin.mobile.customerprofile.service.CustomerProfileModule
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.loyalty.config.LoyaltyServiceModule
import com.taltelin.mobile.navigation.NavigationModule
import com.taltelin.mobile.preferredstore.PreferredStoreActivity
import com.taltelin.mobile.preferredstore.PreferredStoreApiModule
import com.taltelin.mobile.registration.ui.RegistrationAccountInformationFragment
import com.taltelin.mobile.registration.ui.RegistrationActivity
import com.taltelin.mobile.registration.ui.RegistrationEnterZipActivity
import com.taltelin.mobile.registration.ui.RegistrationLocationFragment
import com.taltelin.mobile.registration.util.RegistrationRedirectAction
import com.taltelin.mobile.user.di.UserServiceModule
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoSet

/**
 * Module for any registration dependency.
 */
@Module
abstract class RegistrationFeatureModule {

    /** Configures the Registration Activities */

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            LoyaltyServiceModule::class,
            AccountsServiceModule::class,
            UserServiceModule::class,
            PreferredStoreApiModule::class,
            RegistrationViewModelModule::class
        ]
    )
    /**
     * Installs RegistrationViewModelModule, which puts RegistrationViewModel into the ViewModel
     * map, alongside the service modules the activity can draw on.
     */
    abstract fun contributeNewRegistrationActivity(): RegistrationActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            LoyaltyServiceModule::class,
            AccountsServiceModule::class,
            UserServiceModule::class,
            PreferredStoreApiModule::class,
            RegistrationViewModelModule::class
        ]
    )
    abstract fun contributeRegistrationEnterZipActivity(): RegistrationEnterZipActivity

    /**
     * Only NavigationModule is installed here, so this activity gets none of the registration
     * services unless a parent component supplies them.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            NavigationModule::class
        ]
    )
    abstract fun contributeUnauthenticatedFragmentActivity(): UnauthenticatedFragmentActivity

    /**
     * PreferredStoreActivity receives the same module list as the registration activities, so it
     * can also resolve RegistrationViewModel from the map.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            LoyaltyServiceModule::class,
            AccountsServiceModule::class,
            UserServiceModule::class,
            PreferredStoreApiModule::class,
            RegistrationViewModelModule::class
        ]
    )
    abstract fun contributePreferredStoreActivity(): PreferredStoreActivity

    /**
     * Adds RegistrationRedirectAction as one element of the injected
     * Set<AuthenticationRedirectAction>. Dagger must be able to build RegistrationRedirectAction
     * itself, or the graph fails to compile.
     */
    @Binds
    @IntoSet
    abstract fun bindRegistrationRedirectAction(
        action: RegistrationRedirectAction
    ): AuthenticationRedirectAction

    /** Configures the Registration Fragments */

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            LoyaltyServiceModule::class,
            AccountsServiceModule::class,
            UserServiceModule::class,
            RegistrationViewModelModule::class,
            PreferredStoreApiModule::class
        ]
    )
    abstract fun contributeNewRegistrationAccountInformationFragment(): RegistrationAccountInformationFragment

    /**
     * Adds StoreSelectionModule and CustomerProfileModule to the usual list, so this fragment's
     * map holds both RegistrationViewModel and StoreSelectionViewModel.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            LoyaltyServiceModule::class,
            AccountsServiceModule::class,
            UserServiceModule::class,
            RegistrationViewModelModule::class,
            PreferredStoreApiModule::class,
            StoreSelectionModule::class,
            CustomerProfileModule::class
        ]
    )
    abstract fun contributeNewRegistrationLocationFragment(): RegistrationLocationFragment

    /**
     * With no modules listed, this dialog's subcomponent can only inject what its parent component
     * already provides.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeBannerConfirmationFragment(): BannerConfirmationDialogFragment
}
