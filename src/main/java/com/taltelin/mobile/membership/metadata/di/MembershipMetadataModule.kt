/*
 * Dagger module that adds the two membership metadata actions to the multibound sets of
 * authentication-change and LAF-change actions.
 */
package com.taltelin.mobile.membership.metadata.di

import com.taltelin.mobile.authentication.AuthenticationChangeAction
import com.taltelin.mobile.membership.metadata.action.MembershipMetadataAuthenticationAction
import com.taltelin.mobile.membership.metadata.action.MembershipMetadataLafAction
import com.taltelin.mobile.modality.LAFChangedAction
import com.taltelin.mobile.membership.network.di.MembershipApiModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * Including MembershipApiModule makes MembershipAPI injectable wherever this module is installed.
 */
@Module(includes = [MembershipApiModule::class])
internal interface MembershipMetadataModule {
    @Binds
    @IntoSet
    fun bindMembershipMetadataAuthenticationAction(
        authenticationAction: MembershipMetadataAuthenticationAction
    ): AuthenticationChangeAction

    @Binds
    @IntoSet
    fun bindMembershipMetadataLafAction(
        authenticationAction: MembershipMetadataLafAction
    ): LAFChangedAction
}
