package com.taltelin.mobile.membership.metadata.action

import com.taltelin.mobile.authentication.AuthenticationChangeAction
import com.taltelin.mobile.membership.metadata.MembershipMetadataRepository
import javax.inject.Inject

internal class MembershipMetadataAuthenticationAction @Inject constructor(
    private val membershipMetadataRepository: MembershipMetadataRepository
) : AuthenticationChangeAction {

    override suspend fun onAuthenticationChanged(isAuthenticated: Boolean) {
        // Only sign-out triggers a refresh; signing in leaves the stored enrollment status
        // untouched here, so nothing is fetched on login.
        if (!isAuthenticated) {
            membershipMetadataRepository.updateMembershipEnrollmentStatus()
        }
    }

}
