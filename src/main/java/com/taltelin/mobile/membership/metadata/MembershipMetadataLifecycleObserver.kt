/*
 * Starts a background refresh of membership enrollment status each time the observed lifecycle
 * resumes; the repository decides whether a network fetch is needed or only a stored flag is read.
 */
package com.taltelin.mobile.membership.metadata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Lifecycle observer to be used for updating membership enrollment status when resumed
 * from the background.
 */
class MembershipMetadataLifecycleObserver @Inject constructor(
    private val membershipMetadataRepository: MembershipMetadataRepository
) : LifecycleObserver {

    /**
     * A supervisor job keeps one failed refresh from cancelling the scope, so later resumes can
     * still launch.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppResumed() {
        scope.launch {
            membershipMetadataRepository.updateMembershipEnrollmentStatus()
        }
    }
}
