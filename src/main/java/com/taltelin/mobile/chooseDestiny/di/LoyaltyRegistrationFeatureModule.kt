/*
 * Declares Dagger-Android injectors that generate one subcomponent for the activity and one for
 * each fragment in the flow, all children of whichever component installs this module, which also
 * brings in the AddressBookModule bindings. Each injector lists its own modules, so every listed
 * class except LoyaltyLinkErrorFragment gets ChooseDestinyViewModelModule's view model map entry
 * and the AccountsServiceModule bindings. LoyaltyLinkErrorFragment's injector installs no extra
 * modules, so it only receives what the parent graph already provides. PhysicalCardLinkFragment's
 * injector is the only one here that also installs ChooseDestinyActionModule.
 */
package com.taltelin.mobile.chooseDestiny.di

import com.taltelin.mobile.accounts.service.AccountsServiceModule
import com.taltelin.mobile.addressbook.config.AddressBookModule
import com.taltelin.mobile.chooseDestiny.ui.ChooseDestinyActivity
import com.taltelin.mobile.chooseDestiny.ui.ChooseDestinyFragment
import com.taltelin.mobile.chooseDestiny.ui.CreateVirtualCardFragment
import com.taltelin.mobile.chooseDestiny.ui.LoyaltyLinkCompleteFragment
import com.taltelin.mobile.chooseDestiny.ui.LoyaltyLinkErrorFragment
import com.taltelin.mobile.chooseDestiny.ui.MaxRegisterCardAttemptsFragment
import com.taltelin.mobile.chooseDestiny.ui.PhysicalCardLinkFragment
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * [LoyaltyRegistrationFeatureModule] dagger module that collects dependencies related
 * to the "Link Card" feature.
 */
@Module(includes = [AddressBookModule::class])
internal interface LoyaltyRegistrationFeatureModule {
    /**
     * Dagger module that binds the ChooseDestinyActivity.
     * */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            ChooseDestinyViewModelModule::class,
            AccountsServiceModule::class
        ]
    )
    /**
     * The activity subcomponent is scoped with ActivityScope, while the fragment injectors below
     * are its siblings rather than nested inside it, so they do not inherit its ActivityScope
     * bindings.
     */
    fun contributeChooseDestinyActivity(): ChooseDestinyActivity

    /**
     * Dagger module that binds the ChooseDestinyFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ChooseDestinyViewModelModule::class,
            AccountsServiceModule::class
        ]
    )
    /**
     * Dagger keys the generated injector on the return type ChooseDestinyFragment; the method name
     * plays no part in lookup.
     */
    fun contributeLoyaltyLinkOptionsFragment(): ChooseDestinyFragment

    /**
     * Dagger module that binds the LoyaltyLinkCompleteFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ChooseDestinyViewModelModule::class,
            AccountsServiceModule::class
        ]
    )
    /**
     * Uses the same module list as the activity, so this fragment can inject
     * ChooseDestinyViewModel through the view model map and use the accounts service bindings.
     */
    fun contributeLoyaltyLinkCompleteFragment(): LoyaltyLinkCompleteFragment

    /**
     * Dagger module that binds the LoyaltyLinkErrorFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeLoyaltyLinkErrorFragment(): LoyaltyLinkErrorFragment

    /**
     * Dagger module that binds the CreateVirtualCardFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ChooseDestinyViewModelModule::class,
            AccountsServiceModule::class
        ]
    )
    /**
     * Gets the same view model and accounts service modules as the other card screens.
     */
    fun contributeCreateVirtualCardFragment(): CreateVirtualCardFragment

    /**
     * Dagger binding module for the [PhysicalCardLinkFragment].
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ChooseDestinyViewModelModule::class,
            AccountsServiceModule::class,
            ChooseDestinyActionModule::class
        ]
    )
    /**
     * Adding ChooseDestinyActionModule here binds ChooseDestinyNavigationAction to
     * ChooseDestinyNavigationActionExecutor inside this fragment's subcomponent only; none of the
     * other injectors in this module install it.
     */
    fun contributePhysicalCardLinkFragment(): PhysicalCardLinkFragment

    /**
     * Dagger module that binds the MaxRegisterCardAttemptsFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ChooseDestinyViewModelModule::class,
            AccountsServiceModule::class
        ]
    )
    /**
     * Shown for the FailedMaxAttempts state, with the same view model and accounts service modules
     * as the other screens.
     */
    fun contributeMaxRegisterCardAttemptsFragment(): MaxRegisterCardAttemptsFragment
}
