/*
 * Adds home listeners to two multibound sets: LoginChangeAction joins the
 * AuthenticationChangeAction set and WeeklyAdsRefreshAction joins the LAFChangedAction set,
 * alongside any other contributions to those sets.
 */
package com.taltelin.mobile.home.dagger

import com.taltelin.mobile.authentication.AuthenticationChangeAction
import com.taltelin.mobile.home.carousels.weeklyads.WeeklyAdsRefreshAction
import com.taltelin.mobile.home.login.LoginChangeAction
import com.taltelin.mobile.modality.LAFChangedAction
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface HomeChangeActionModule {

    @Binds
    @IntoSet
    fun bindLoginChangeAction(action: LoginChangeAction): AuthenticationChangeAction

    @Binds
    @IntoSet
    fun bindWeeklyAdRefreshAction(
        action: WeeklyAdsRefreshAction
    ): LAFChangedAction
}
