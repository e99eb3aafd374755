package com.taltelin.mobile.chooseDestiny.di

import com.taltelin.mobile.chooseDestiny.action.ChooseDestinyNavigationAction
import com.taltelin.mobile.chooseDestiny.action.ChooseDestinyNavigationActionExecutor
import dagger.Binds
import dagger.Module

/**
 * [ChooseDestinyActionModule] has the action bindings that correspond to Choose Destiny feature.
 */
@Module
internal interface ChooseDestinyActionModule {

    /**
     * Action that processes the action links that appear in the Choose Destiny flow.
     */
    @Binds
    fun bindChooseDestinyNavigationAction(
        chooseDestinyNavigationActionExecutor: ChooseDestinyNavigationActionExecutor
    ): ChooseDestinyNavigationAction
}
