/*
 * Registers Dagger Android injectors for the forgot-password activity and its five fragments. Each
 * injector generates a subcomponent that installs the listed modules. Every subcomponent includes
 * ForgotPasswordModule, which puts ForgotPasswordViewModel into the ViewModel map, and every
 * subcomponent also includes UserServiceModule.
 */
package com.taltelin.mobile.forgotpassword.config

import com.taltelin.mobile.accounts.service.AccountsServiceModule
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.forgotpassword.ui.AccountRecoveryOptionsFragment
import com.taltelin.mobile.forgotpassword.ui.CreateNewPasswordFragment
import com.taltelin.mobile.forgotpassword.ui.EnterEmailAccountRecoveryFragment
import com.taltelin.mobile.forgotpassword.ui.ForgotPasswordActivity
import com.taltelin.mobile.forgotpassword.ui.ForgotPasswordEmailSentFragment
import com.taltelin.mobile.forgotpassword.ui.ValidateSmsFragment
import com.taltelin.mobile.user.di.UserServiceModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Feature level Module contributing injectors for the forgot password activity and fragments
 */
@Module
@Suppress("unused", "SpacingAroundAngleBrackets")
abstract class ForgotPasswordFeatureModule {
    /**
     * The activity and CreateNewPasswordFragment are the only injectors that also install
     * AccountsServiceModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [UserServiceModule::class, ForgotPasswordModule::class,
        AccountsServiceModule::class])
    abstract fun contributeForgotPasswordActivity(): ForgotPasswordActivity

    /**
     * Each fragment injector builds its own subcomponent with its own copy of these modules.
     * Bindings scoped to FragmentScope are therefore separate instances from the activity's
     * ActivityScope ones.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [UserServiceModule::class, ForgotPasswordModule::class,
            AccountsServiceModule::class]
    )
    abstract fun contributeCreateNewPasswordFragment(): CreateNewPasswordFragment

    /**
     * The remaining four fragment injectors use the same two-module list and differ only in the
     * fragment type they inject.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [UserServiceModule::class, ForgotPasswordModule::class])
    abstract fun contributeEnterEmailAccountRecoveryFragment():
        EnterEmailAccountRecoveryFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [UserServiceModule::class, ForgotPasswordModule::class])
    abstract fun contributeAccountRecoveryOptionsFragment(): AccountRecoveryOptionsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [UserServiceModule::class, ForgotPasswordModule::class])
    abstract fun contributeValidateSmsFragment(): ValidateSmsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [UserServiceModule::class, ForgotPasswordModule::class])
    abstract fun contributeEmailSentFragment(): ForgotPasswordEmailSentFragment
}
