/*
 * Wires the verify-phone screens and their navigation contract into dagger-android injection. Each
 * @ContributesAndroidInjector method makes Dagger generate a subcomponent for the returned
 * fragment or activity. That subcomponent installs the view-model, user-service and
 * accounts-service modules, so their bindings are available to that screen. The @Binds method
 * hands out a VerifyPhoneNavigationActionExecutor, built through its @Inject constructor, wherever
 * VerifyPhoneNavigationAction is requested. Dagger only reads the annotations of this abstract
 * module and never instantiates it.
 */
package com.taltelin.mobile.verify.phone.config

import com.taltelin.mobile.accounts.service.AccountsServiceModule
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.user.di.UserServiceModule
import com.taltelin.mobile.verify.phone.navigation.VerifyPhoneNavigationActionExecutor
import com.taltelin.mobile.verifyphone.config.VerifyPhoneNavigationAction
import com.taltelin.mobile.verifyphone.config.VerifyPhoneViewModelModule
import com.taltelin.mobile.verifyphone.ui.ManagePhoneNumberFragment
import com.taltelin.mobile.verifyphone.ui.ValidatePhoneNumberFragment
import com.taltelin.mobile.verifyphone.ui.VerifyPhoneNumberActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * DI module used to inject the Verify phone feature.
 */
@Module
internal abstract class VerifyPhoneFeatureModule {

    /**
     * Constructs an instance of [ManagePhoneNumberFragment].
     */
    @ContributesAndroidInjector(
        modules = [VerifyPhoneViewModelModule::class,
            UserServiceModule::class,
            AccountsServiceModule::class]
    )
    /**
     * Each screen's subcomponent installs its own instance of these three modules, so objects
     * scoped inside them are not shared between the two fragments.
     */
    @FragmentScope
    abstract fun contributeManagePhoneNumberFragmentNew(): ManagePhoneNumberFragment

    /**
     * Constructs an instance of [ValidatePhoneNumberFragment].
     */
    @ContributesAndroidInjector(
        modules = [VerifyPhoneViewModelModule::class,
            UserServiceModule::class,
            AccountsServiceModule::class]
    )
    /**
     * This list repeats the one above, so a new dependency for both fragments must be added to
     * each list separately.
     */
    @FragmentScope
    abstract fun contributeValidatePhoneNumberFragment(): ValidatePhoneNumberFragment

    /**
     * Constructs an instance of [VerifyPhoneNumberActivity].
     */
    @ContributesAndroidInjector(
        modules = [VerifyPhoneViewModelModule::class,
            UserServiceModule::class,
            AccountsServiceModule::class]
    )
    /**
     * ActivityScope fits here because the target is an activity; its subcomponent is a sibling of
     * the fragment ones declared above, not their parent.
     */
    @ActivityScope
    abstract fun contributeVerifyPhoneNumberActivity(): VerifyPhoneNumberActivity

    /**
     * Binds the verify phone navigation action to it's implementation.
     */
    @Binds
    abstract fun bindVerifyPhoneNavigationAction(
        verifyPhoneNavigationActionExecutor: VerifyPhoneNavigationActionExecutor
    ): VerifyPhoneNavigationAction
}
