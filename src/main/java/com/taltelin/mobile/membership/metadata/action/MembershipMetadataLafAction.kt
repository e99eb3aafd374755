/*
 * Refreshes the membership enrollment status on each LAF change. The change data passed in is
 * never read, so every change triggers the same repository update.
 */
package com.taltelin.mobile.membership.metadata.action

import com.taltelin.mobile.membership.metadata.MembershipMetadataRepository
import com.taltelin.mobile.modality.LAFChangedAction
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import javax.inject.Inject

internal class MembershipMetadataLafAction @Inject constructor(
    private val membershipMetadataRepository: MembershipMetadataRepository
) : LAFChangedAction {

    override suspend fun onLAFChanged(data: LAFChangeActionData) {
        membershipMetadataRepository.updateMembershipEnrollmentStatus()
    }
}
