/*
 * Dagger binding that resolves CartNavigator to the injectable CartNavigatorImpl.
 */
package com.taltelin.mobile.cart.utils

import com.taltelin.mobile.cart.CartNavigator
import dagger.Binds
import dagger.Module

@Module
internal interface CartNavigatorModule {
    @Binds
    fun bindCartNavigator(navigatorImpl: CartNavigatorImpl): CartNavigator
}
