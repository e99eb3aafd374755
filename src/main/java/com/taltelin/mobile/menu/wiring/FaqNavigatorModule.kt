/*
 * Binds FaqNavigator to FaqNavigatorImpl, so injecting the interface yields the implementation
 * built through its @Inject constructor.
 */
package com.taltelin.mobile.menu.wiring

import com.taltelin.mobile.menu.faq.launcher.FaqNavigator
import com.taltelin.mobile.menu.faq.launcher.FaqNavigatorImpl

import dagger.Binds
import dagger.Module

@Module
interface FaqNavigatorModule {
    @Binds
    fun provideFaqNavigator(
        faqNavigatorImpl: FaqNavigatorImpl
    ): FaqNavigator
}
