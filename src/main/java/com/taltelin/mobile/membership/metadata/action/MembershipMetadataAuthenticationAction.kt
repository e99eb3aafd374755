package com.taltelin.mobile.membership.metadata.action

import com.taltelin.mobile.authentication.AuthenticationChangeAction
import com.taltelin.mobile.membership.metadata.MembershipMetadataRepository
import javax.inject.Inject

internal class MembershipMetadataAuthenticationAction @Inject constructor(
    private val membershipMetadataRepository: MembershipMetadataRepository
) : AuthenticationChangeAction {

    override suspend fun onAuthenticationChanged(isAuthenticated: Boolean) {
        // The repository fetches the status when signed in and clears it when signed out.
        membershipMetadataRepository.updateMembershipEnrollmentStatus()
    }

}
