/*
 * Generates a fragment-scoped Dagger-Android injector for CheckoutAlertFragment.
 */
package com.taltelin.mobile.cart.injection

import com.taltelin.mobile.cart.ui.CheckoutAlertFragment
import com.taltelin.mobile.dagger.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger Module which hosts injections for checkout
 *
 */
@Module
abstract class CartCheckoutModule {
    /**
     * The fragment gets its dependencies from whichever component includes this module.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeCheckoutAlertFragment(): CheckoutAlertFragment
}
