/*
 * Declares the dagger.android injectors for the my account screens, so Dagger generates one
 * subcomponent per returned activity or fragment, with the listed modules installed and the scope
 * annotation applied. Including MyAccountModuleComponent makes the action bindings available to
 * every component that installs this module. The two activity injectors also install the nested
 * MyAccountFragmentModule, so the fragments declared there become children of an activity
 * subcomponent and inherit its bindings. Fragments declared directly in the outer class are
 * siblings of the activities instead, so each installs its own service and view model modules.
 */
package com.taltelin.mobile.myaccount.di

import com.taltelin.mobile.accounts.service.AccountsServiceModule
import com.taltelin.mobile.communications.config.CommunicationsProviderModule
import com.taltelin.mobile.customerprofile.service.CustomerProfileModule
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.myaccount.config.MyAccountViewModelModule
import com.taltelin.mobile.myaccount.ui.AccountNoKrojiOnBoardingScreen
import com.taltelin.mobile.myaccount.ui.AccountOnBoardingInitialScreen
import com.taltelin.mobile.myaccount.ui.AccountOnBoardingLastScreen
import com.taltelin.mobile.myaccount.ui.ChangePasswordFragment
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import com.taltelin.mobile.myaccount.ui.MyAccountAdvertisingPreferencesFragment
import com.taltelin.mobile.myaccount.ui.MyAccountBiometricsFragment
import com.taltelin.mobile.myaccount.ui.MyAccountEmailAddressFragment
import com.taltelin.mobile.myaccount.ui.MyAccountInitialFragment
import com.taltelin.mobile.myaccount.ui.MyAccountNameFragment
import com.taltelin.mobile.myaccount.ui.MyAccountPushSettingFragment
import com.taltelin.mobile.myaccount.ui.MyAccountSmsPreferencesFragment
import com.taltelin.mobile.myaccount.ui.MyNewAccountActivity
import com.taltelin.mobile.myaccount.ui.MyNewAccountInitialFragment
import com.taltelin.mobile.myaccount.ui.MyPreferenceInformationFragment
import com.taltelin.mobile.myaccount.ui.MyProfileInformationFragment
import com.taltelin.mobile.myaccount.ui.MyProfileNameFragment
import com.taltelin.mobile.myaccount.ui.MyProfileOtpVerificationFragment
import com.taltelin.mobile.myaccount.ui.MyProfilePhoneNumberFragment
import com.taltelin.mobile.myaccount.ui.MyProfilePreferencesFragment
import com.taltelin.mobile.myaccount.ui.MyPushPreferencesFragment
import com.taltelin.mobile.myaccount.ui.MySignInChangePasswordFragment
import com.taltelin.mobile.myaccount.ui.MySignInEmailAddressFragment
import com.taltelin.mobile.myaccount.ui.MySignInInformationFragment
import com.taltelin.mobile.myaccount.ui.ProfileSubscriptionsFragment
import com.taltelin.mobile.user.di.UserServiceModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger [Module] that contributes the my account activities and fragments.
 *
 * Includes [MyAccountActivity] , [MyAccountNameFragment]
 */
@Module(includes = [MyAccountModuleComponent::class])
internal abstract class MyAccountFeatureModule {

    /**
     * Represents my account activity.
     *
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [
        MyAccountFragmentModule::class,
        MyAccountViewModelModule::class,
        CustomerProfileModule::class,
        UserServiceModule::class,
        AccountsServiceModule::class
    ])
    /**
     * ActivityScope gives one instance of each scoped binding per activity subcomponent. The
     * fragments in MyAccountFragmentModule become children of this subcomponent, so they can use
     * the five modules listed here without installing them again.
     */
    abstract fun contributeMyAccountActivity(): MyAccountActivity

    /**
     * Represents my new account activity.
     *
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [
        MyAccountFragmentModule::class,
        MyAccountViewModelModule::class,
        CustomerProfileModule::class,
        UserServiceModule::class,
        AccountsServiceModule::class
    ])
    /**
     * Installs the same five modules as the my account activity, so a nested fragment finds the
     * same bindings under either activity. A module added to only one of the two lists leaves that
     * binding missing under the other activity if a nested fragment needs it.
     */
    abstract fun contributeMyNewAccountActivity(): MyNewAccountActivity

    /**
     * Represents the my account name fragment.
     *
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [
        MyAccountViewModelModule::class,
        CustomerProfileModule::class,
        UserServiceModule::class,
        AccountsServiceModule::class
    ])
    /**
     * Declared in the outer module rather than under an activity, so this fragment's subcomponent
     * does not inherit the activity's modules. It installs the view model, customer profile, user
     * service and accounts service modules itself.
     */
    abstract fun contributeMyAccountNameFragment(): MyAccountNameFragment

    /**
     * Represents the my profile name fragment.
     *
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [
        MyAccountViewModelModule::class,
        CustomerProfileModule::class,
        UserServiceModule::class,
        AccountsServiceModule::class
    ])
    /**
     * Uses the same module list as the name fragment above. Each fragment subcomponent has its own
     * FragmentScope, so scoped bindings are not shared between these fragments.
     */
    abstract fun contributeMyProfileNameFragment(): MyProfileNameFragment

    /**
     * Represents the my profile information fragment.
     *
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [
        MyAccountViewModelModule::class,
        CustomerProfileModule::class,
        UserServiceModule::class,
        AccountsServiceModule::class
    ])
    abstract fun contributeMyProfileInformationFragment(): MyProfileInformationFragment

    /**
     * Represents the my profile phone number fragment.
     *
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [
        MyAccountViewModelModule::class,
        CustomerProfileModule::class,
        UserServiceModule::class,
        AccountsServiceModule::class
    ])
    /**
     * A new outer-level fragment needs its own module list like these. A fragment nested in
     * MyAccountFragmentModule can rely on its host activity instead.
     */
    abstract fun contributeMyProfilePhoneNumberFragment(): MyProfilePhoneNumberFragment

    /**
     * Installed by the two activity injectors above, so each injector declared here builds a child
     * of an activity subcomponent. AccountsServiceModule repeats a module those activities already
     * list, and Dagger installs a module only once per component.
     */
    @Module(includes = [AccountsServiceModule::class])
    interface MyAccountFragmentModule {

        /**
         * Represents account on boarding initial screen
         *
         */
        @FragmentScope
        @ContributesAndroidInjector()
        fun contributeAccountOnBoardingInitialScreen(): AccountOnBoardingInitialScreen

        /**
         * Represents account on boarding last screen
         *
         */
        @FragmentScope
        @ContributesAndroidInjector
        fun contributeAccountOnBoardingLastScreen(): AccountOnBoardingLastScreen

        /**
         * Represents account No Kroji on boarding screen
         *
         */
        @FragmentScope
        @ContributesAndroidInjector
        fun contributeAccountNoKrojiOnBoardingScreen(): AccountNoKrojiOnBoardingScreen

        /**
         * Represents the my account initial fragment.
         *
         */
        @FragmentScope
        @ContributesAndroidInjector(modules = [
            MyAccountViewModelModule::class,
            CustomerProfileModule::class,
            UserServiceModule::class
        ])
        /**
         * AccountsServiceModule is left out here because the parent activity subcomponent installs
         * it, so its bindings reach this fragment through inheritance.
         */
        fun contributeMyAccountInitialFragment(): MyAccountInitialFragment

        /**
         * Represents the my new account initial fragment.
         *
         */
        @FragmentScope
        @ContributesAndroidInjector(modules = [
            MyAccountViewModelModule::class,
            CustomerProfileModule::class,
            UserServiceModule::class
        ])
        /**
         * Uses the same modules as the initial fragment above, so both initial fragments resolve
         * their view model, profile and user service bindings the same way.
         */
        fun contributeMyNewAccountInitialFragment(): MyNewAccountInitialFragment

        /**
         * Represents the my preference information fragment.
         *
         */
        @FragmentScope
        @ContributesAndroidInjector(modules = [MyAccountViewModelModule::class])
        fun contributeMyPreferenceInformationFragment(): MyPreferenceInformationFragment

        /**
         * Represents the my profile otp verification fragment.
         *
         */
        @FragmentScope
        @ContributesAndroidInjector
        fun contributeMyProfileOtpVerificationFragment(): MyProfileOtpVerificationFragment

        /**
         * Represents the my profile preferences fragment.
         *
         */
        @FragmentScope
        @ContributesAndroidInjector
        fun contributeMyProfilePreferencesFragment(): MyProfilePreferencesFragment

        /**
         * Represents Push Preferences Fragment fragment.
         *
         */
        @FragmentScope
        @ContributesAndroidInjector(modules = [MyAccountViewModelModule::class])
        fun contributeMyPushPreferencesFragment(): MyPushPreferencesFragment

        /**
         * Represents sign in information Fragment fragment.
         *
         */
        @FragmentScope
        @ContributesAndroidInjector(modules = [MyAccountViewModelModule::class])
        fun contributeMySignInInformationFragment(): MySignInInformationFragment

        /**
         * Represents sign in Email Address Fragment fragment.
         *
         */
        @FragmentScope
        @ContributesAndroidInjector(modules = [
            MyAccountViewModelModule::class,
            CustomerProfileModule::class,
            UserServiceModule::class])
        /**
         * Like the other nested fragments with a module list, it takes AccountsServiceModule from
         * the host activity rather than installing it.
         */
        fun contributeMySignInEmailAddressFragment(): MySignInEmailAddressFragment

        /**
         * Represents sign in Change Password Fragment fragment.
         *
         */
        @FragmentScope
        @ContributesAndroidInjector(modules = [
            MyAccountViewModelModule::class,
            CustomerProfileModule::class,
            UserServiceModule::class
        ])
        /**
         * Uses the same three modules as the sign-in email address injector. The accounts service
         * bindings are again inherited from the activity.
         */
        fun contributeMySignInChangePasswordFragment(): MySignInChangePasswordFragment

        /**
         * Represents the change password fragment.
         *
         */
        @FragmentScope
        @ContributesAndroidInjector(modules = [
            MyAccountViewModelModule::class,
            CustomerProfileModule::class,
            UserServiceModule::class
        ])
        /**
         * Installs the same modules as the sign-in change password injector but builds a separate
         * subcomponent, so FragmentScope bindings are not shared between the two password
         * fragments.
         */
        fun contributeChangePasswordFragment(): ChangePasswordFragment

        /**
         * Represents the my account email preferences fragment.
         *
         */
        @FragmentScope
        @ContributesAndroidInjector(modules = [CustomerProfileModule::class, CommunicationsProviderModule::class])
        fun contributeEmailPreferencesFragment(): ProfileSubscriptionsFragment

        /**
         * Installs the same two modules as the injector above it, without the view model module.
         * Any view model bindings it needs come from the host activity subcomponent.
         */
        @FragmentScope
        @ContributesAndroidInjector(modules = [CustomerProfileModule::class, CommunicationsProviderModule::class])
        fun contributeSmsPreferencesFragment(): MyAccountSmsPreferencesFragment

        /**
         * With an empty module list, every binding this fragment injects must come from the host
         * activity subcomponent or from the components above it.
         */
        @FragmentScope
        @ContributesAndroidInjector()
        fun contributeMyAccountPushSettingFragment(): MyAccountPushSettingFragment

        /**
         * Also resolved entirely from the host activity subcomponent, which installs the view
         * model, customer profile, user service and accounts service modules.
         */
        @FragmentScope
        @ContributesAndroidInjector()
        fun contributeMyAccountAdvertisingPreferencesFragment(): MyAccountAdvertisingPreferencesFragment

        /**
         * Adding a dependency here needs either a module in this list or a binding already present
         * in the activity graph.
         */
        @FragmentScope
        @ContributesAndroidInjector()
        fun contributeMyAccountBiometricsFragment(): MyAccountBiometricsFragment

        /**
         * Uses the same three modules as the password and sign-in injectors. AccountsServiceModule
         * again comes from the host activity.
         */
        @FragmentScope
        @ContributesAndroidInjector(modules = [
                MyAccountViewModelModule::class,
                CustomerProfileModule::class,
                UserServiceModule::class])
        fun contributeMyAccountEmailAddressFragment(): MyAccountEmailAddressFragment
    }
}
