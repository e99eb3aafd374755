/*
 * Has Dagger generate an injector subcomponent for each of the five screens. The contact-us
 * fragment and the customer service activity and fragment each get the communication API and the
 * view-model map binding. The two app feedback screens add no modules, so they only see what the
 * parent component binds.
 */
package com.taltelin.mobile.customerfeedback.di

import com.taltelin.mobile.customerfeedback.view.AppFeedbackActivity
import com.taltelin.mobile.customerfeedback.view.AppFeedbackFragment
import com.taltelin.mobile.customerfeedback.view.ContactUsFragment
import com.taltelin.mobile.customerfeedback.view.CustomerServiceActivity
import com.taltelin.mobile.customerfeedback.view.CustomerServiceFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the customer service and app feedback screens.
 */
@Module
interface CustomerServiceFeatureModule {

    @ContributesAndroidInjector
    fun contributeAppFeedbackActivity(): AppFeedbackActivity

    @ContributesAndroidInjector
    fun contributeAppFeedbackFragment(): AppFeedbackFragment

    /**
     * Each of these screens builds its own subcomponent, and the unscoped API provider creates a
     * new API object for each injection.
     */
    @ContributesAndroidInjector(modules = [CustomerServiceModule::class, CustomerServiceViewModelModule::class])
    fun contributeContactUsFragment(): ContactUsFragment

    @ContributesAndroidInjector(modules = [CustomerServiceModule::class, CustomerServiceViewModelModule::class])
    fun contributeCustomerServiceActivity(): CustomerServiceActivity

    @ContributesAndroidInjector(modules = [CustomerServiceModule::class, CustomerServiceViewModelModule::class])
    fun contributeCustomerServiceFragment(): CustomerServiceFragment
}
