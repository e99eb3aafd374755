package com.taltelin.mobile.purchasehistory.addall

import dagger.Binds
import dagger.Module

/**
 * Provides the binding for an add all navigator
 */
@Module
interface AddAllNavigatorModule {
    /**
     * Bind a concrete implementation of [AddAllNavigator]
     *
     * @param navigator a concrete implementation of [AddAllNavigator]
     */
    @Binds
    fun bindAddAllNavigator(navigator: AddAllNavigatorImpl): AddAllNavigator
}
